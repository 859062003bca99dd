package com.elsarix.pdfview;

import com.elsarix.extension.pdfreader.pdfview.PDFViewOptions;

/**
 * Defaults show the done button and title and scroll horizontally. PDFViewAlt reads all three;
 * PDFView ignores them.
 */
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
    public int scrollDirection = PDFViewOptions.SCROLL_HORIZONTAL;


    public PDFViewSettings()
    {}

}
