/*
 * A RelativeLayout that inflates a toolbar, a page pager and a status label, and shows a PDF page
 * by page through PDFViewPager. init wires the pager's page-change events back to this view, so
 * onPageSelected refreshes the "current / total" status. It also routes done-button clicks to the
 * listener. Every constructor runs init before any public method can be used. dispose undoes
 * init's registrations and closes the pager's adapter.
 */
package com.elsarix.pdfview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elsarix.extension.pdfreader.R;
import com.elsarix.pdfview.view.PDFViewPager;
import com.elsarix.pdfview.view.adapter.PDFPagerAdapter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

@TargetApi(21)
public class PDFView extends RelativeLayout
        implements ViewPager.OnPageChangeListener, IPDFView
{
    private static final String TAG = PDFView.class.getSimpleName();


    /**
     * Each constructor calls init so the inflated child views exist before fromFile or the show
     * methods touch them.
     */
    public PDFView( Context context )
    {
        super(context);
        init();
    }


    public PDFView( Context context, AttributeSet attrs )
    {
        super(context, attrs);
        init();
    }


    public PDFView( Context context, AttributeSet attrs, int defStyleAttr )
    {
        super(context, attrs, defStyleAttr);
        init();
    }


    public static boolean isSupported()
    {
        // True on API 21 (Lollipop) and later, the level this class is annotated for.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
    }



    /**
     * Load a file
     *
     * @param file
     * @throws FileNotFoundException
     * @throws IOException
     */
    public void fromFile( File file, PDFViewSettings settings ) throws FileNotFoundException, IOException
    {
        Log.d( TAG, String.format( "fromFile( %s )", file.getAbsolutePath() ) );

        _file = file;
        // Without a pager only the file is remembered. With one, the pager loads the absolute path
        // and the status is refreshed from its current item and adapter count.
        if ( _pdfViewPager != null )
        {
            _pdfViewPager.load( _file.getAbsolutePath() );
            updateStatusText();
        }
    }



    /**
     * Sets the Listener object for this view
     *
     * @param listener
     */
    public void setListener( PDFViewListener listener )
    {
        _listener = listener;
    }


    public void dispose()
    {
        if (_done != null) _done.setOnClickListener( null );
        // Removes the page-change registration made in init. The adapter is cast to
        // PDFPagerAdapter and closed, so dispose expects a file to have been loaded and an adapter
        // to be present.
        _pdfViewPager.removeOnPageChangeListener( this );
        ((PDFPagerAdapter) _pdfViewPager.getAdapter()).close();

        _listener = null;
        _file = null;
    }



    /**
     * Has no effect in this view
     *
     * @param scrollDirection
     */
    public void setScrollDirection( int scrollDirection )
    {
    }



    /**
     * Set if the done button should be shown
     *
     * @param enable
     */
    public void showDoneButton( boolean enable )
    {
        // GONE rather than INVISIBLE lets the toolbar layout reclaim the button's space.
        if (enable)
        {
            _done.setVisibility(View.VISIBLE);
        }
        else
        {
            _done.setVisibility(View.GONE);
        }
    }



    /**
     * Set if the title should be shown
     *
     * @param show
     */
    public void showTitle( boolean show )
    {
        if (show)
        {
            // The title view is looked up inside the toolbar on each call rather than kept in a
            // field.
            _toolbar.findViewById( R.id.title ).setVisibility( View.VISIBLE );
        }
        else
        {
            _toolbar.findViewById( R.id.title ).setVisibility( View.GONE );
        }
    }


    ///////////////////////////////////////////////////////////////////////
    //      PRIVATE VARIABLES
    //

    private File _file = null;
    private PDFViewListener _listener = null;


    private LinearLayout _toolbar;
    private Button _done;
    private TextView _statusText;
    private PDFViewPager _pdfViewPager;


    private void init()
    {
        // Attaches the pdfview layout's children directly to this view. All the findViewById calls
        // below depend on this running first.
        inflate( getContext(), R.layout.pdfview, this );

        _toolbar = (LinearLayout) findViewById( R.id.toolbar );

        _pdfViewPager = (PDFViewPager) findViewById( R.id.pdfViewPager );
        // This registration is what makes onPageSelected fire, and dispose removes the same
        // registration.
        _pdfViewPager.addOnPageChangeListener( this );

        _done = (Button) _toolbar.findViewById( R.id.done );
        // The handler reads _listener at click time, so setListener can be called at any point
        // after construction. After dispose sets it to null, clicks do nothing.
        _done.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick( View view )
            {
                if (_listener != null)
                {
                    _listener.onDoneButtonClicked();
                }
            }
        } );

        _statusText = (TextView) findViewById( R.id.status );

    }



    private void updateStatusText()
    {
        if ( _statusText != null )
        {
            // Shows a 1-based page number over the page count; for example, current item 0 of 12
            // pages displays "1 / 12". It is called only after a load or a page change, when the
            // pager has an adapter.
            _statusText.setText(
                    String.format( "%d / %d",
                            (_pdfViewPager.getCurrentItem()+1),
                            (_pdfViewPager.getAdapter().getCount())
                    ) );
        }
    }


    /**
     * Scroll offsets and scroll state are not used; only a page selection updates the status.
     */
    @Override
    public void onPageScrolled( int position, float positionOffset, int positionOffsetPixels )
    {

    }

    @Override
    public void onPageSelected( int position )
    {
        updateStatusText();
    }

    @Override
    public void onPageScrollStateChanged( int state )
    {

    }

}
