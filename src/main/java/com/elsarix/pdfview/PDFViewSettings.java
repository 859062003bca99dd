package com.elsarix.pdfview;

public class PDFViewSettings
{

    /**
     * Should the done button be shown
     */
    public boolean showDoneButton = true;

    /**
     * Should the title be shown
     */
    public boolean showTitle = true;


    /**
     * The direction to scroll pages
     */
    public int scrollDirection = 0;


    public PDFViewSettings()
    {}

}
