/*
 * A RelativeLayout viewer built on the barteksc PDFView library, with a toolbar holding the title
 * and done button, plus a "page / count" status label. fromFile configures and loads the document,
 * then applies the done-button and title settings. Page changes update the status and, after the
 * first one, hide the toolbar, while taps on the document toggle it. Showing and hiding go through
 * a Handler with a 300 ms delay. Each new request cancels any pending one, so only the last
 * request within that window takes effect.
 */
package com.elsarix.pdfview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elsarix.extension.pdfreader.R;
import com.elsarix.extension.pdfreader.pdfview.PDFViewOptions;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class PDFViewAlt extends RelativeLayout
        implements OnPageChangeListener, IPDFView, View.OnClickListener
{
    private static final String TAG = PDFView.class.getSimpleName();


    public PDFViewAlt( Context context )
    {
        super(context);
        init();
    }


    public PDFViewAlt( Context context, AttributeSet attrs )
    {
        super(context, attrs);
        init();
    }


    public PDFViewAlt( Context context, AttributeSet attrs, int defStyleAttr )
    {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Always true, since this viewer has no API-level check.
     */
    public static boolean isSupported()
    {
        return true;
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
        Log.d( TAG, String.format( "fromFile( %s (%s) )", file.getName(), file.getAbsolutePath() ) );

        _file = file;
        if ( _pdfView != null )
        {
            // Reset so the page-change callback for the first page shown after loading does not
            // hide the toolbar; only later page changes do.
            _hasShownFirstPage = false;

            // Starts at default page 1 with swipe and double-tap enabled and no minimap. Swiping
            // is vertical only when settings asks for SCROLL_VERTICAL; otherwise it is horizontal.
            // onPageChange(this) routes page events to onPageChanged.
            _pdfView.fromFile( file )
                    .defaultPage( 1 )
                    .showMinimap( false )
                    .enableSwipe( true )
                    .enableDoubletap( true )
                    .swipeVertical( (settings.scrollDirection == PDFViewOptions.SCROLL_VERTICAL) )
                    .onPageChange( this )
                    .load();
            _title.setText( file.getName() );

            // Visibility comes from settings, which must not be null because its scroll direction
            // is read above.
            showDoneButton( settings.showDoneButton );
            showTitle( settings.showTitle );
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
        // Clears the done handler, listener and file; the document view and the handler are not
        // touched.
        if (_done != null) _done.setOnClickListener( null );
        _listener = null;
        _file = null;
    }




    /**
     * Set if the done button should be shown
     *
     * @param enable
     */
    public void showDoneButton( boolean enable )
    {
        // Both show methods check for null before touching the view. GONE frees the view's space
        // in the toolbar, unlike INVISIBLE.
        if (_done != null)
        {
            if (enable)
            {
                _done.setVisibility( View.VISIBLE );
            }
            else
            {
                _done.setVisibility( View.GONE );
            }
        }
    }



    /**
     * Set if the title should be shown
     *
     * @param show
     */
    public void showTitle( boolean show )
    {
        if (_title != null)
        {
            if (show)
            {
                _title.setVisibility( View.VISIBLE );
            }
            else
            {
                _title.setVisibility( View.GONE );
            }
        }
    }


    ///////////////////////////////////////////////////////////////////////
    //      PRIVATE VARIABLES
    //
    private File _file = null;
    private PDFViewListener _listener = null;


    private com.github.barteksc.pdfviewer.PDFView _pdfView;
    private RelativeLayout _toolbar;
    private Button _done;
    private TextView _title;
    private TextView _statusText;


    private void init()
    {
        inflate( getContext(), R.layout.pdfviewalt, this );

        _pdfView = (com.github.barteksc.pdfviewer.PDFView) findViewById( R.id.pdfView );

        _toolbar = (RelativeLayout)findViewById( R.id.toolbar );
        // The background color is ARGB with alpha 0xaa, a translucent white through which the page
        // stays visible.
        _toolbar.setBackgroundColor( 0xaaffffff );

        _done = (Button) _toolbar.findViewById( R.id.done );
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

        _title = (TextView) _toolbar.findViewById( R.id.title );

        _statusText = (TextView) findViewById( R.id.status );

        // Taps on the document itself reach onClick, which toggles the toolbar.
        _pdfView.setOnClickListener( this );
    }



    private void updateStatusText( int page, int pageCount )
    {
        if ( _statusText != null )
        {
            // Shows the numbers exactly as the library passes them; for example, page 3 of 10
            // shows "3 / 10".
            _statusText.setText( String.format( "%d / %d", page, pageCount ) );
        }
    }


    public void onPageChanged( int page, int pageCount )
    {
        Log.d( TAG, String.format( "onPageChanged( %d, %d )", page, pageCount ) );

        updateStatusText( page, pageCount );

        // The first call after a load only sets the flag, and each later page change schedules a
        // hide. Turning pages therefore hides the toolbar, while opening a file leaves it visible.
        if ( _hasShownFirstPage )
        {
            hideToolbar();
        }
        else
        {
            _hasShownFirstPage = true;
        }

    }


    private boolean _hasShownFirstPage  = false;
    /**
     * Set only when a delayed runnable actually runs, not when it is requested. A second tap
     * within 300 ms therefore still sees the old state and repeats the same request.
     */
    private boolean _toolbarHidden      = false;
    private long    _toolbarChangeTime  = 0;

    /**
     * Created with the looper of the thread that constructs the view, so the delayed runnables run
     * on that thread.
     */
    private Handler handler = new Handler();
    private Runnable delayedHideToolbar =
            new Runnable()
            {
                @Override
                public void run()
                {
                    _hideToolbar();
                }
            };
    private Runnable delayedShowToolbar =
            new Runnable()
            {
                @Override
                public void run()
                {
                    _showToolbar();
                }
            };



    private void toggleToolbar()
    {
        if ( _toolbarHidden )
        {
            showToolbar();
        }
        else
        {
            hideToolbar();
        }
    }


    private void showToolbar()
    {
        // removeCallbacksAndMessages(null) drops every pending runnable on this handler, show or
        // hide. A show cancels a pending hide, and the reverse, before the new request is posted
        // 300 ms ahead.
        handler.removeCallbacksAndMessages( null );
        handler.postDelayed( delayedShowToolbar, 300 );
    }


    private void hideToolbar()
    {
        handler.removeCallbacksAndMessages( null );
        handler.postDelayed( delayedHideToolbar, 300 );
    }


    private void _showToolbar()
    {
        _toolbarHidden = false;
        // Repeated shows change nothing once the toolbar is visible, though the flag is set either
        // way; _hideToolbar mirrors this.
        if ( _toolbar.getVisibility() == View.GONE )
        {
            _toolbarChangeTime = System.currentTimeMillis();
            _toolbar.setVisibility( View.VISIBLE );
        }
    }


    private void _hideToolbar()
    {
        _toolbarHidden = true;
        if ( _toolbar.getVisibility() == View.VISIBLE )
        {
            _toolbarChangeTime = System.currentTimeMillis();
            _toolbar.setVisibility( View.GONE );
        }
    }


    @Override
    public void onClick( View view )
    {
        Log.d( TAG, "onClick()" );

        // Each tap flips the toolbar after the 300 ms delay, based on the last applied state.
        toggleToolbar();
    }

}
