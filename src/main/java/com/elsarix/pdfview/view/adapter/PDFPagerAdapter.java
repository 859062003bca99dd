/*
 * Supplies ViewPager pages for a pdf through Android's PdfRenderer, one page per position. The
 * constructor opens the file read-only and keeps the descriptor and renderer. Each page view is
 * inflated and rendered when the pager asks for it and removed when destroyed. close releases the
 * renderer and then the descriptor.
 */
package com.elsarix.pdfview.view.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elsarix.extension.pdfreader.R;

import java.io.File;
import java.io.IOException;

@TargetApi(21)
public class PDFPagerAdapter extends PagerAdapter
{

    public PDFPagerAdapter( Context context, String path ) throws IOException
    {
        _context = context;
        // A missing or unreadable file throws here, before any renderer exists.
        _fileDescriptor = ParcelFileDescriptor.open( new File( path ), ParcelFileDescriptor.MODE_READ_ONLY );
        _renderer = new PdfRenderer( _fileDescriptor );
    }


    @Override
    public int getCount()
    {
        return _renderer.getPageCount();
    }


    @Override
    public Object instantiateItem( ViewGroup container, int position )
    {
        View view = LayoutInflater.from( _context ).inflate( R.layout.pdfview_page, container, false );

        // PdfRenderer allows only one open page at a time, so the page is closed right after
        // rendering.
        PdfRenderer.Page page = _renderer.openPage( position );
        // The bitmap matches the page size in points; for example, a 612 by 792 page gives a 612
        // by 792 bitmap. It is painted white first so that unpainted areas don't stay transparent.
        Bitmap bitmap = Bitmap.createBitmap( page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888 );
        bitmap.eraseColor( Color.WHITE );
        page.render( bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY );
        page.close();

        ((ImageView) view.findViewById( R.id.imageView )).setImageBitmap( bitmap );
        container.addView( view );
        return view;
    }


    @Override
    public void destroyItem( ViewGroup container, int position, Object object )
    {
        container.removeView( (View) object );
    }


    @Override
    public boolean isViewFromObject( View view, Object object )
    {
        return view == object;
    }


    /**
     * Closes the renderer and the file
     */
    public void close()
    {
        _renderer.close();
        try
        {
            _fileDescriptor.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }


    ///////////////////////////////////////////////////////////////////////
    //      PRIVATE VARIABLES
    //

    private Context _context;
    private ParcelFileDescriptor _fileDescriptor;
    private PdfRenderer _renderer;

}
