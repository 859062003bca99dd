/*
 * Shows the view with the given identifier, passing along the resetState flag from the second
 * argument. A false result can mean the file is still downloading; in that case the controller
 * shows the view itself once the download succeeds.
 */
package com.elsarix.extension.pdfreader.functions.pdfview;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.pdfreader.PDFReaderContext;
import com.elsarix.extension.ziputils.util.FREUtils;

public class ShowFunction implements FREFunction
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

                boolean resetState = args[1].getAsBool();

                success = context1.manager().show( identifier, resetState );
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
