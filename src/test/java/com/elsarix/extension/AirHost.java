package com.elsarix.extension;

import android.app.Activity;
import android.os.Looper;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;
import com.elsarix.extension.pdfreader.pdfview.PDFViewOptions;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the AIR runtime's part for the tests and the example: starts an extension's
 * context with the Activity, calls its functions by name and records each status
 * event as "code level".
 */
public class AirHost implements FREContext.StatusEventListener
{

    /**
     * Events may be added from another thread while a test reads them. Iterating still needs the
     * list's lock, as hasEvent takes it.
     */
    public final List<String> events = Collections.synchronizedList( new ArrayList<String>() );

    private final Activity _activity;


    public AirHost( Activity activity )
    {
        _activity = activity;
    }


    /**
     * Same order as the runtime: initialize and create first, then set the activity and listener
     * before any function is called.
     */
    public FREContext start( FREExtension extension )
    {
        extension.initialize();
        FREContext context = extension.createContext( "" );
        context.setActivity( _activity );
        context.setStatusEventListener( this );
        return context;
    }


    /**
     * Calls the function by name, with each argument made an FREObject
     */
    public FREObject call( FREContext context, String name, Object... args ) throws Exception
    {
        // Each argument becomes an FREObject. An unknown function name makes get return null, and
        // the call throws NullPointerException.
        FREObject[] objects = new FREObject[args.length];
        for (int i = 0; i < args.length; i++)
        {
            objects[i] = toObject( args[i] );
        }
        return context.getFunctions().get( name ).call( context, objects );
    }


    /**
     * The options object that createView reads, as ActionScript's PDFViewOptions makes it
     */
    public static FREObject options( String filepath ) throws Exception
    {
        PDFViewOptions defaults = new PDFViewOptions();
        defaults.filepath = filepath;
        // Every public instance field of PDFViewOptions is copied under its own name. The object
        // carries the Java defaults with only filepath changed.
        FREObject options = FREObject.newObject( "com.elsarix.extension.pdfreader.PDFViewOptions", null );
        for (Field field : PDFViewOptions.class.getFields())
        {
            if (!Modifier.isStatic( field.getModifiers() ))
            {
                options.setProperty( field.getName(), toObject( field.get( defaults ) ) );
            }
        }
        return options;
    }


    /**
     * Runs the main looper until an event with one of the codes arrives
     */
    public void waitFor( String... codes ) throws InterruptedException
    {
        // Gives up after 10000 ms without failing, so callers must assert on events afterwards.
        long end = System.currentTimeMillis() + 10000;
        while (!hasEvent( codes ) && System.currentTimeMillis() < end)
        {
            // Idling the main looper runs the work posted to it, such as AsyncTask results, which
            // Robolectric otherwise holds back.
            shadowOf( Looper.getMainLooper() ).idle();
            Thread.sleep( 10 );
        }
    }


    @Override
    public void onStatusEvent( String code, String level )
    {
        events.add( code + " " + level );
    }


    private boolean hasEvent( String... codes )
    {
        synchronized (events)
        {
            for (String event : events)
            {
                for (String code : codes)
                {
                    // The code must be followed by a space, so a code is not matched by a longer
                    // code that starts with it.
                    if (event.startsWith( code + " " )) return true;
                }
            }
        }
        return false;
    }


    private static FREObject toObject( Object value ) throws Exception
    {
        if (value instanceof FREObject) return (FREObject) value;
        if (value instanceof Integer) return FREObject.newObject( (Integer) value );
        if (value instanceof Boolean) return FREObject.newObject( (Boolean) value );
        // Types other than FREObject, Integer and Boolean fail this cast with ClassCastException.
        return FREObject.newObject( (String) value );
    }

}
