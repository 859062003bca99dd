package com.github.barteksc.pdfviewer.listener;

/**
 * Stand-in for AndroidPdfViewer's OnPageChangeListener (barteksc's library is
 * not served by any reachable registry).
 */
public interface OnPageChangeListener
{

    void onPageChanged( int page, int pageCount );

}
