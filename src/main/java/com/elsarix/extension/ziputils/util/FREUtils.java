/*
 * Logging helpers shared by both extensions: debug lines are built with String.format, and errors
 * are written with their stack trace under this class's tag.
 */
package com.elsarix.extension.ziputils.util;

import android.util.Log;

import com.adobe.fre.FREContext;

public class FREUtils
{

    public static final String TAG = FREUtils.class.getSimpleName();


    public static void log( String tag, String format, Object... args )
    {
        Log.d( tag, String.format( format, args ) );
    }


    public static void handleException( Exception e )
    {
        Log.e( TAG, String.valueOf( e.getMessage() ), e );
    }


    /**
     * The context is ignored; the exception is logged the same way as without one.
     */
    public static void handleException( FREContext context, Exception e )
    {
        handleException( e );
    }

}
