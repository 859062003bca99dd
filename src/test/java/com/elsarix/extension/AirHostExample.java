/*
 * Calls every pdf reader function once, and then unzip, through AirHost, printing each return
 * value and each status event as it is recorded. The pdf calls run in the order a caller needs:
 * createView gives the id that load, show, setViewport, hide and dispose then take. Unzip runs in
 * the background, so the example waits for its complete or error event.
 */
package com.elsarix.extension;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.elsarix.extension.pdfreader.PDFReaderExtension;
import com.elsarix.extension.ziputils.ZipUtilsExtension;
import com.elsarix.extension.ziputils.events.ZipUtilsEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Does AIR's part for both extensions on the system properties pdf, zip and out,
 * and prints each result and status event; left out of the normal test run:
 * mvn test -Dtest=AirHostExample -Dpdf=document.pdf -Dzip=files.zip -Dout=folder
 */
@RunWith(RobolectricTestRunner.class)
public class AirHostExample
{

    @Test
    public void run() throws Exception
    {
        // The anonymous subclass keeps the recording in events and adds a printed copy of each
        // event.
        AirHost host = new AirHost( Robolectric.buildActivity( Activity.class ).setup().get() )
        {
            @Override
            public void onStatusEvent( String code, String level )
            {
                super.onStatusEvent( code, level );
                System.out.println( "status event: " + code + " " + level );
            }
        };

        FREContext pdfReader = host.start( new PDFReaderExtension() );
        System.out.println( "implementation: " + host.call( pdfReader, "implementation" ).getAsString() );
        System.out.println( "version: " + host.call( pdfReader, "version" ).getAsString() );
        System.out.println( "isPDFViewSupported: " + host.call( pdfReader, "isPDFViewSupported" ).getAsBool() );
        // The example never sets the licence flag v, so, as the tests show, this returns -1 and
        // the later calls get that id.
        int id = host.call( pdfReader, "createView", AirHost.options( System.getProperty( "pdf" ) ) ).getAsInt();
        System.out.println( "createView: " + id );
        System.out.println( "load: " + host.call( pdfReader, "load", id ).getAsBool() );
        System.out.println( "show: " + host.call( pdfReader, "show", id, false ).getAsBool() );
        System.out.println( "setViewport: " + host.call( pdfReader, "setViewport", id, 0, 0, 320, 480 ).getAsBool() );
        System.out.println( "hide: " + host.call( pdfReader, "hide", id ).getAsBool() );
        System.out.println( "dispose: " + host.call( pdfReader, "dispose", id ).getAsBool() );

        FREContext zipUtils = host.start( new ZipUtilsExtension() );
        boolean unzip = host.call( zipUtils, "unzip", System.getProperty( "zip" ), System.getProperty( "out" ), true ).getAsBool();
        System.out.println( "unzip: " + unzip );
        // Waits only after a true result, because a refused unzip sends no event and the wait
        // would run its full ten seconds.
        if (unzip)
        {
            host.waitFor( ZipUtilsEvent.UNZIP_COMPLETE, ZipUtilsEvent.UNZIP_ERROR );
        }
    }

}
