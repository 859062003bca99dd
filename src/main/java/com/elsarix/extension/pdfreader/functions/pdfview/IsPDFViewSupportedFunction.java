/*
 * Reports, through the context's manager, whether the native PDF view component can run here. When
 * v is false it answers false without asking, and on any exception the caller receives null.
 */
package com.elsarix.extension.pdfreader.functions.pdfview;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.pdfreader.PDFReaderContext;
import com.elsarix.extension.ziputils.util.FREUtils;

public class IsPDFViewSupportedFunction implements FREFunction
{
	
	@Override
	public FREObject call (FREContext context, FREObject[] args)
	{
		FREObject result = null;
		try
		{
			PDFReaderContext context1 = (PDFReaderContext) context;
			boolean isSupported = false;

            if (context1.v)
            {
                isSupported = context1.manager().isPDFViewSupported();
            }

			result = FREObject.newObject( isSupported );
		}
		catch (Exception e)
		{
			FREUtils.handleException(e);
		}
		return result;
	}
	
}
