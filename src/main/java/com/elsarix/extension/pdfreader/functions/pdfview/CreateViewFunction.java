/*
 * Reads view options from named properties of the first argument, registers a new view with the
 * context's manager and returns the new view's identifier. The identifier stays -1 when the
 * context's v flag is false. Any exception is caught and passed to FREUtils, so a missing or
 * mistyped property makes the caller receive null. Creating a view only stores options; the caller
 * must later pass the returned identifier to load or show.
 */
package com.elsarix.extension.pdfreader.functions.pdfview;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.pdfreader.PDFReaderContext;
import com.elsarix.extension.pdfreader.pdfview.PDFViewOptions;
import com.elsarix.extension.ziputils.util.FREUtils;

public class CreateViewFunction implements FREFunction
{
	
	@Override
	public FREObject call (FREContext context, FREObject[] args)
	{
		FREObject result = null;
		try
		{
			PDFReaderContext context1 = (PDFReaderContext) context;
			int identifier = -1;

            if (context1.v)
            {
                PDFViewOptions options = new PDFViewOptions();
                options.filepath = args[0].getProperty( "filepath" ).getAsString();
                options.password = args[0].getProperty( "password" ).getAsString();
                options.showEmail = args[0].getProperty( "showEmail" ).getAsBool();
                options.showBookmarks = args[0].getProperty( "showBookmarks" ).getAsBool();
                options.showThumbnails = args[0].getProperty( "showThumbnails" ).getAsBool();
                options.showExport = args[0].getProperty( "showExport" ).getAsBool();
                options.showPrint = args[0].getProperty( "showPrint" ).getAsBool();
                options.showDoneButton = args[0].getProperty( "showDoneButton" ).getAsBool();
                options.showTitle = args[0].getProperty( "showTitle" ).getAsBool();
                options.showSearch = args[0].getProperty( "showSearch" ).getAsBool();
                options.emailSubject = args[0].getProperty( "emailSubject" ).getAsString();
                options.emailContent = args[0].getProperty( "emailContent" ).getAsString();
                options.orientation = args[0].getProperty( "orientation" ).getAsInt();
                // The fit mode ignores the caller's object and is set to FIT_BEST every time.
                options.fitMode = PDFViewOptions.FIT_BEST;
                options.scrollDirection = args[0].getProperty( "scrollDirection" ).getAsInt();
				options.shouldOverrideLinks = args[0].getProperty( "shouldOverrideLinks" ).getAsBool();

                // The manager picks the lowest identifier not yet held, so the first view created
                // gets 0.
                identifier = context1.manager().createView(options);
            }

			result = FREObject.newObject(identifier);
		}
		catch (Exception e)
		{
			FREUtils.handleException(e);
		}
		return result;
	}
}
