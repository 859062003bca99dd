/*
 * Builds a PDFView inside a Robolectric activity, then checks three things: that it inflates its
 * toolbar and pager, that the title and done views can be hidden and shown, and that one click on
 * done calls the listener once.
 */
package com.elsarix.pdfview;

import android.app.Activity;
import android.view.View;

import com.elsarix.extension.pdfreader.R;
import com.elsarix.pdfview.view.PDFViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PDFViewTest
{

    @Test
    public void pdfViewInflatesItsToolbarAndPagerAndCallsTheListenerOnDone()
    {
        PDFView view = new PDFView( Robolectric.buildActivity( Activity.class ).setup().get() );
        // Title and done are looked up inside the toolbar, so the test also requires both to be
        // its descendants.
        View title = view.findViewById( R.id.toolbar ).findViewById( R.id.title );
        View done = view.findViewById( R.id.toolbar ).findViewById( R.id.done );
        assertTrue( view.findViewById( R.id.pdfViewPager ) instanceof PDFViewPager );

        // Hiding first and then showing tests both directions, so a view that is only visible by
        // default cannot pass.
        view.showTitle( false );
        view.showDoneButton( false );
        assertEquals( View.GONE, title.getVisibility() );
        assertEquals( View.GONE, done.getVisibility() );
        view.showTitle( true );
        view.showDoneButton( true );
        assertEquals( View.VISIBLE, title.getVisibility() );
        assertEquals( View.VISIBLE, done.getVisibility() );

        // AtomicInteger gives the anonymous listener a counter it can change, since captured
        // locals must be effectively final.
        final AtomicInteger clicks = new AtomicInteger();
        view.setListener( new PDFViewListener()
        {
            @Override
            public void onDoneButtonClicked()
            {
                clicks.incrementAndGet();
            }
        } );
        done.performClick();
        assertEquals( 1, clicks.get() );
    }

}
