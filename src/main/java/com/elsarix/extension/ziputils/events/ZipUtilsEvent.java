/*
 * Holds the event code strings used with IEventDispatcher for unzip progress, completion and
 * errors. It also builds the JSON text sent as each event's data payload.
 */
package com.elsarix.extension.ziputils.events;

import org.json.JSONObject;

public class ZipUtilsEvent
{
    // Events
    public static final String		UNZIP_COMPLETE	        		= "ziputils:unzip:complete";
    public static final String		PROGRESS						= "ziputils:unzip:progress";
    public static final String		UNZIP_ERROR				        = "ziputils:unzip:error";


    /**
     * Builds a JSON object with sourcePath, destinationPath and message keys. Any exception while
     * building it is swallowed, so callers get an empty string as data instead of an error.
     */
    public static String formatForEvent( String sourcePath, String destinationPath, String message )
    {
        String data = "";
        try
        {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put( "sourcePath", sourcePath );
            jsonObj.put( "destinationPath", destinationPath );
            jsonObj.put( "message", message );
            data = jsonObj.toString();
        }
        catch (Exception e)
        {
        }

        return data;
    }


    /**
     * Builds a JSON object with bytesLoaded and bytesTotal as numbers. For example, 512 and 2048
     * give those two keys holding 512 and 2048. As above, a failure yields an empty string.
     */
    public static String formatForProgressEvent( long bytesLoaded, long bytesTotal )
    {
        String data = "";
        try
        {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put( "bytesLoaded", bytesLoaded);
            jsonObj.put( "bytesTotal", bytesTotal );
            data = jsonObj.toString();
        }
        catch (Exception e)
        {
        }

        return data;
    }

}
