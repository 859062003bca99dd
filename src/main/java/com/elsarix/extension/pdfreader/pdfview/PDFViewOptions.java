/*
 * Mutable holder for one view's settings, filled field by field by CreateViewFunction and read by
 * PDFViewController. By default the done button and title are shown, other toolbar items are
 * hidden, and the view fits best and scrolls horizontally. fitMode and scrollDirection take the
 * FIT_ and SCROLL_ constants.
 */
package com.elsarix.extension.pdfreader.pdfview;

public class PDFViewOptions
{
	// display options
	public String	filepath				= "";
	public String	password				= "";

	// navigation
	public boolean	showEmail				= false;
	public boolean	showBookmarks			= false;
	public boolean	showThumbnails			= false;
	public boolean	showExport				= false;
	public boolean	showPrint				= false;
	public boolean	showDoneButton			= true;
	public boolean	showTitle				= true;
	public boolean	showSearch				= false;

	// email
	public String	emailSubject			= "";
	public String	emailContent			= "";

	public int		orientation				= 0;

	public static final int FIT_BEST        = 0;
	public static final int FIT_WIDTH       = 1;
	public static final int FIT_HEIGHT      = 2;
	public int		fitMode					= FIT_BEST;

	public static final int SCROLL_HORIZONTAL = 0;
	public static final int SCROLL_VERTICAL   = 1;
	public int				scrollDirection = SCROLL_HORIZONTAL;

	public boolean 			shouldOverrideLinks = false;
}
