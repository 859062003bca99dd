/*
 * Converts an identifier plus x, y, width and height into an Android Rect and hands it to the
 * manager to position that view. The viewport is stored even before a view exists, so the next
 * show uses it; true means a built view was moved.
 */
package com.elsarix.extension.pdfreader.functions.pdfview;

import android.graphics.Rect;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.pdfreader.PDFReaderContext;
import com.elsarix.extension.ziputils.util.FREUtils;

public class SetViewportFunction implements FREFunction
{
	
	@Override
	public FREObject call (FREContext context, FREObject[] args)
	{
		FREObject result = null;
		try
		{
			PDFReaderContext context1 = (PDFReaderContext) context;
			boolean success = false;

            if (context1.v)
            {
                int identifier = args[0].getAsInt();

                int x = args[1].getAsInt();
                int y = args[2].getAsInt();
                int width = args[3].getAsInt();
                int height = args[4].getAsInt();
                // Rect takes right and bottom edges, so x=10, y=20, width=300, height=400 gives
                // Rect(10, 20, 310, 420).
                Rect viewport = new Rect( x, y, x + width, y + height );

                success = context1.manager().setViewport( identifier, viewport );
            }

			result = FREObject.newObject(success);
		}
		catch (Exception e)
		{
			FREUtils.handleException(e);
		}

		return result;
	}
	
	
}
