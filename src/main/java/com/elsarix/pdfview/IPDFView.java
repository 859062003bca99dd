/*
 * Common contract implemented by PDFView and PDFViewAlt. Callers can load a file with settings,
 * react through a listener, toggle the toolbar parts and tear the view down without knowing which
 * viewer they hold.
 */
package com.elsarix.pdfview;

import android.view.ViewGroup;
import android.view.ViewParent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface IPDFView extends ViewParent
{
    void fromFile( File file, PDFViewSettings settings )
            throws FileNotFoundException, IOException;

    void setListener( PDFViewListener listener );

    void dispose();

    void showDoneButton( boolean enable );

    void showTitle( boolean enable );
    
    void setLayoutParams(ViewGroup.LayoutParams layoutParams);

}
