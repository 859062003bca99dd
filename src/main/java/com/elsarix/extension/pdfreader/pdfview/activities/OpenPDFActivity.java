/*
 * Full-screen Activity that shows a pdf in a PDFViewAlt and finishes when the view's done button
 * is pressed.
 */
package com.elsarix.extension.pdfreader.pdfview.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elsarix.extension.ziputils.util.FREUtils;
import com.elsarix.pdfview.PDFViewAlt;
import com.elsarix.pdfview.PDFViewListener;
import com.elsarix.pdfview.PDFViewSettings;

import java.io.File;

/**
 * Shows the pdf file named by the "filepath" extra, where the native view isn't supported
 */
public class OpenPDFActivity extends Activity
        implements PDFViewListener
{

    private PDFViewAlt _view = null;


    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

        _view = new PDFViewAlt( this );
        setContentView( _view );
        try
        {
            // A missing "filepath" extra or a file that fails to load is only logged, so the
            // Activity still opens with the view.
            _view.fromFile( new File( getIntent().getStringExtra( "filepath" ) ), new PDFViewSettings() );
        }
        catch (Exception e)
        {
            FREUtils.handleException( e );
        }
        // The listener is set even when loading failed, so the done button can still finish the
        // Activity.
        _view.setListener( this );
    }


    @Override
    protected void onDestroy()
    {
        _view.dispose();
        super.onDestroy();
    }


    @Override
    public void onDoneButtonClicked()
    {
        finish();
    }

}
