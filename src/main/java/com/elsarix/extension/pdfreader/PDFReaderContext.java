/*
 * Serves as the AIR context of the pdf reader extension. The runtime reads getFunctions for the
 * table of callable names, and the functions reach the shared PDFViewManager through manager().
 * Status events from the manager come back to ActionScript through dispatchEvent. The manager is
 * made lazily, bound to the context's Activity, and dropped on dispose, so a later call builds a
 * fresh one.
 */
package com.elsarix.extension.pdfreader;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.elsarix.extension.pdfreader.functions.ImplementationFunction;
import com.elsarix.extension.pdfreader.functions.VersionFunction;
import com.elsarix.extension.pdfreader.functions.pdfview.CreateViewFunction;
import com.elsarix.extension.pdfreader.functions.pdfview.DisposeFunction;
import com.elsarix.extension.pdfreader.functions.pdfview.HideFunction;
import com.elsarix.extension.pdfreader.functions.pdfview.IsPDFViewSupportedFunction;
import com.elsarix.extension.pdfreader.functions.pdfview.LoadFunction;
import com.elsarix.extension.pdfreader.functions.pdfview.SetViewportFunction;
import com.elsarix.extension.pdfreader.functions.pdfview.ShowFunction;
import com.elsarix.extension.pdfreader.pdfview.PDFViewManager;
import com.elsarix.extension.ziputils.util.IEventDispatcher;

import java.util.HashMap;
import java.util.Map;

public class PDFReaderContext extends FREContext
        implements IEventDispatcher
{

    public static final String VERSION        = "1.0";
    public static final String IMPLEMENTATION = "Android";

    /**
     * The developer key (licence) check: the functions do their work only when it is true
     */
    public boolean v = false;

    private PDFViewManager _manager = null;


    /**
     * Builds the manager on the first call, so getActivity() is read only after the runtime has
     * set the Activity, and returns the same instance until dispose clears it.
     */
    public PDFViewManager manager()
    {
        if (_manager == null)
        {
            _manager = new PDFViewManager( getActivity(), this );
        }
        return _manager;
    }


    @Override
    public Map<String, FREFunction> getFunctions()
    {
        // A new map is built on each call. Its keys are the names ActionScript calls by, so
        // renaming a key breaks that caller.
        Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
        functionMap.put( "implementation", new ImplementationFunction() );
        functionMap.put( "version", new VersionFunction() );
        functionMap.put( "isPDFViewSupported", new IsPDFViewSupportedFunction() );
        functionMap.put( "createView", new CreateViewFunction() );
        functionMap.put( "load", new LoadFunction() );
        functionMap.put( "show", new ShowFunction() );
        functionMap.put( "hide", new HideFunction() );
        functionMap.put( "setViewport", new SetViewportFunction() );
        functionMap.put( "dispose", new DisposeFunction() );
        return functionMap;
    }


    @Override
    public void dispose()
    {
        _manager = null;
    }


    /**
     * Uses the async FRE dispatch, so the event reaches ActionScript after the caller returns
     * rather than inside its call.
     */
    @Override
    public void dispatchEvent( String code, String data )
    {
        dispatchStatusEventAsync( code, data );
    }

}
