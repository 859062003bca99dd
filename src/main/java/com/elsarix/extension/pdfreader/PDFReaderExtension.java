/*
 * Entry point the AIR runtime loads for the pdf reader: it needs no setup or teardown and hands
 * out a new PDFReaderContext for any context type.
 */
package com.elsarix.extension.pdfreader;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class PDFReaderExtension implements FREExtension
{

    public static final String ID = "com.elsarix.extension.pdfreader";


    @Override
    public void initialize()
    {
    }


    @Override
    public FREContext createContext( String contextType )
    {
        return new PDFReaderContext();
    }


    @Override
    public void dispose()
    {
    }

}
