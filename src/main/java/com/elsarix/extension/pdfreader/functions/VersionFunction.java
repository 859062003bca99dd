/*
 * Native function that returns PDFReaderContext.VERSION to the caller as a runtime object and
 * reads no arguments. A wrong-thread failure is passed with the context to
 * FREUtils.handleException, and the result is then null.
 */
package com.elsarix.extension.pdfreader.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.elsarix.extension.pdfreader.PDFReaderContext;
import com.elsarix.extension.pdfreader.PDFReaderExtension;
import com.elsarix.extension.ziputils.util.FREUtils;

public class VersionFunction implements FREFunction
{
	
	public static String TAG = PDFReaderExtension.ID + "::" + VersionFunction.class.getSimpleName();

    //
    //  METHODS
    //
	
    @Override
    public FREObject call(FREContext context, FREObject[] passedArgs)
    {
        FREObject result = null;

        try
        {
            result = FREObject.newObject(PDFReaderContext.VERSION);

        }
        catch (FREWrongThreadException e)
        {
            FREUtils.handleException( context, e );
        }

        return result;
    }

	
}
