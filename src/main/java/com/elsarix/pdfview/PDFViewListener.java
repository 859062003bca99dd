/*
 * Callback a pdf view uses to report that its done button was pressed.
 */
package com.elsarix.pdfview;

public interface PDFViewListener
{

    void onDoneButtonClicked();

}
