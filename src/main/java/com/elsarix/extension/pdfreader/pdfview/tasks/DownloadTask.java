/*
 * Copies a url's body to a local file on a background thread and reports success as a null result,
 * failure as a message. A status other than 200 returns its code and reason before the file is
 * opened. Any exception is logged, the partly written file is deleted and the exception's message
 * is returned.
 */
package com.elsarix.extension.pdfreader.pdfview.tasks;

import android.os.AsyncTask;

import com.elsarix.extension.ziputils.util.FREUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a url to a file: execute( url, destinationPath ).
 * The result is null on success, else the error's message.
 */
public class DownloadTask
        extends AsyncTask<String, Void, String>
{

    public static final String  TAG         = DownloadTask.class.getSimpleName();


    @Override
    protected String doInBackground( String... params )
    {
        FREUtils.log( TAG, "doInBackground( %s, %s )", params[0], params[1] );

        File destinationFile = new File( params[1] );
        try
        {
            HttpURLConnection connection = (HttpURLConnection) new URL( params[0] ).openConnection();
            try
            {
                // Only 200 counts as success; a 404, for example, returns "HTTP 404 " followed by
                // the server's reason phrase.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                {
                    return "HTTP " + connection.getResponseCode() + " " + connection.getResponseMessage();
                }

                BufferedInputStream inputstream = new BufferedInputStream( connection.getInputStream() );
                BufferedOutputStream outputstream = new BufferedOutputStream( new FileOutputStream( destinationFile ) );
                try
                {
                    byte[] buffer = new byte[128 * 1024];
                    // Copies in 128 KiB chunks until read returns -1 at the end of the stream.
                    for (int size = inputstream.read( buffer );size > -1; size = inputstream.read( buffer ))
                    {
                        outputstream.write( buffer, 0, size );
                    }
                }
                finally
                {
                    // Closing the output flushes its buffer; without it the last bytes could stay
                    // unwritten.
                    outputstream.close();
                    inputstream.close();
                }
            }
            finally
            {
                connection.disconnect();
            }
        }
        catch (Exception e)
        {
            FREUtils.handleException( e );
            destinationFile.delete();
            // String.valueOf turns a null message into "null", so the result stays non-null and
            // still reads as a failure.
            return String.valueOf( e.getMessage() );
        }
        return null;
    }

}
