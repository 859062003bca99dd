/*
 * AIR context of the zip extension. Its only function, "unzip", reaches a ZipUtilsController
 * through controller(), and the controller's tasks send their events back through dispatchEvent as
 * async status events.
 */
package com.elsarix.extension.ziputils;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.elsarix.extension.ziputils.functions.UnzipFunction;
import com.elsarix.extension.ziputils.util.IEventDispatcher;

import java.util.HashMap;
import java.util.Map;

public class ZipUtilsContext extends FREContext
        implements IEventDispatcher
{

    /**
     * The developer key (licence) check: the functions do their work only when it is true
     */
    public boolean v = false;

    private ZipUtilsController _controller = null;


    /**
     * Made on the first call and reused until dispose drops it, so every unzip shares one
     * controller that has this context as its dispatcher.
     */
    public ZipUtilsController controller()
    {
        if (_controller == null)
        {
            _controller = new ZipUtilsController( this );
        }
        return _controller;
    }


    @Override
    public Map<String, FREFunction> getFunctions()
    {
        Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
        functionMap.put( "unzip", new UnzipFunction() );
        return functionMap;
    }


    @Override
    public void dispose()
    {
        _controller = null;
    }


    @Override
    public void dispatchEvent( String code, String data )
    {
        dispatchStatusEventAsync( code, data );
    }

}
