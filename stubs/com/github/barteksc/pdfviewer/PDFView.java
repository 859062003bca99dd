package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for AndroidPdfViewer's PDFView (barteksc's library is not served by
 * any reachable registry and renders with native pdfium). It draws nothing:
 * load() reports the default page with the document's page count, counted by
 * PDFBox, and reports nothing for a file that PDFBox can't read.
 */
public class PDFView extends View
{

    public PDFView( Context context, AttributeSet attrs )
    {
        super( context, attrs );
    }


    public Configurator fromFile( File file )
    {
        return new Configurator( file );
    }


    public class Configurator
    {

        private final File           _file;
        private int                  _defaultPage = 1;
        private OnPageChangeListener _onPageChangeListener;


        private Configurator( File file )
        {
            _file = file;
        }


        public Configurator defaultPage( int defaultPage )
        {
            _defaultPage = defaultPage;
            return this;
        }


        /**
         * These display options are ignored here; the library applies them.
         */
        public Configurator showMinimap( boolean showMinimap )
        {
            return this;
        }


        public Configurator enableSwipe( boolean enableSwipe )
        {
            return this;
        }


        public Configurator enableDoubletap( boolean enableDoubletap )
        {
            return this;
        }


        public Configurator swipeVertical( boolean swipeVertical )
        {
            return this;
        }


        public Configurator onPageChange( OnPageChangeListener onPageChangeListener )
        {
            _onPageChangeListener = onPageChangeListener;
            return this;
        }


        public void load()
        {
            int pageCount;
            // Loads on the calling thread; the library decodes in the background.
            try (PDDocument document = Loader.loadPDF( _file ))
            {
                pageCount = document.getNumberOfPages();
            }
            catch (IOException e)
            {
                return;
            }
            if (_onPageChangeListener != null)
            {
                _onPageChangeListener.onPageChanged( _defaultPage, pageCount );
            }
        }

    }

}
