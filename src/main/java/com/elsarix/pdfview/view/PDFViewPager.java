/*
 * A ViewPager that pages through a pdf and fans its page-change callbacks out to any number of
 * listeners. Each constructor registers the pager as its own single OnPageChangeListener. Each
 * scroll, selection and state callback is then forwarded to the listeners in _listeners, in the
 * order they were added.
 */
package com.elsarix.pdfview.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.elsarix.pdfview.view.adapter.PDFPagerAdapter;

import java.io.IOException;
import java.util.ArrayList;

public class PDFViewPager extends ViewPager
        implements ViewPager.OnPageChangeListener
{

    public PDFViewPager( Context context )
    {
        super(context);
        setOnPageChangeListener( this );
    }


    public PDFViewPager( Context context, AttributeSet attrs )
    {
        super(context, attrs);
        setOnPageChangeListener( this );
    }


    /**
     * Pages through the pdf file at the path
     *
     * @param path
     * @throws IOException
     */
    public void load( String path ) throws IOException
    {
        // Each call installs a new adapter that opens the file. An IOException while opening
        // leaves the previous adapter in place, because setAdapter is never reached.
        setAdapter( new PDFPagerAdapter( getContext(), path ) );
    }


    /**
     * Adding the same listener twice makes it receive each callback twice, and each remove drops
     * only one occurrence.
     */
    public void addOnPageChangeListener( OnPageChangeListener listener )
    {
        _listeners.add( listener );
    }


    public void removeOnPageChangeListener( OnPageChangeListener listener )
    {
        _listeners.remove( listener );
    }


    ///////////////////////////////////////////////////////////////////////
    //      PRIVATE VARIABLES
    //

    private ArrayList<OnPageChangeListener> _listeners = new ArrayList<OnPageChangeListener>();


    @Override
    public void onPageScrolled( int position, float positionOffset, int positionOffsetPixels )
    {
        for (OnPageChangeListener listener : _listeners)
        {
            listener.onPageScrolled( position, positionOffset, positionOffsetPixels );
        }
    }

    @Override
    public void onPageSelected( int position )
    {
        for (OnPageChangeListener listener : _listeners)
        {
            listener.onPageSelected( position );
        }
    }

    @Override
    public void onPageScrollStateChanged( int state )
    {
        for (OnPageChangeListener listener : _listeners)
        {
            listener.onPageScrollStateChanged( state );
        }
    }

}
