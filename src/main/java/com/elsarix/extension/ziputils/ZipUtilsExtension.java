/*
 * Entry point the AIR runtime loads for the zip utilities; it keeps no state and returns a new
 * ZipUtilsContext for each request.
 */
package com.elsarix.extension.ziputils;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class ZipUtilsExtension implements FREExtension
{

    @Override
    public void initialize()
    {
    }


    @Override
    public FREContext createContext( String contextType )
    {
        return new ZipUtilsContext();
    }


    @Override
    public void dispose()
    {
    }

}
