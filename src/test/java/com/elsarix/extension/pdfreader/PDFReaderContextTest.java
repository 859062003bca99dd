/*
 * Checks the pdf reader functions end to end under Robolectric, with AirHost calling them as AIR
 * would. Each test gets a fresh Activity and context and a three-page pdf written with PDFBox into
 * a temporary folder; tests that need real work set the licence flag v themselves. A local HTTP
 * server serves the downloads.
 */
package com.elsarix.extension.pdfreader;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adobe.fre.FREContext;
import com.elsarix.extension.AirHost;
import com.elsarix.extension.pdfreader.events.PDFViewEvent;
import com.elsarix.extension.pdfreader.pdfview.activities.OpenPDFActivity;
import com.elsarix.extension.ziputils.ZipUtilsExtension;
import com.elsarix.pdfview.PDFViewAlt;
import com.sun.net.httpserver.HttpServer;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PDFReaderContextTest
{

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Activity         activity;
    private AirHost          host;
    private PDFReaderContext context;
    private File             pdf;


    @Before
    public void setUp() throws Exception
    {
        activity = Robolectric.buildActivity( Activity.class ).setup().get();
        host = new AirHost( activity );
        // The cast holds because PDFReaderExtension.createContext always returns a
        // PDFReaderContext.
        context = (PDFReaderContext) host.start( new PDFReaderExtension() );
        pdf = new File( folder.getRoot(), "three.pdf" );
        try (PDDocument document = new PDDocument())
        {
            // Three blank pages, so the status line reads "1 / 3" once a view shows the first
            // page.
            for (int i = 0; i < 3; i++) document.addPage( new PDPage() );
            document.save( pdf );
        }
    }


    private ViewGroup content()
    {
        // Shown views are added to this content frame, so its last child is the most recently
        // shown view.
        return (ViewGroup) activity.findViewById( android.R.id.content );
    }


    private String text( View view, int id )
    {
        return ((TextView) view.findViewById( id )).getText().toString();
    }


    @Test
    public void implementationAndVersionAnswerTheirStrings() throws Exception
    {
        assertEquals( "Android", host.call( context, "implementation" ).getAsString() );
        assertEquals( PDFReaderContext.VERSION, host.call( context, "version" ).getAsString() );
    }


    @Test
    public void withoutTheLicenceCreateViewAndUnzipRefuse() throws Exception
    {
        // v is still false here, so createView answers -1 and the unlicensed zip context answers
        // false; neither sends any event.
        assertEquals( -1, host.call( context, "createView", AirHost.options( pdf.getPath() ) ).getAsInt() );

        FREContext zipUtils = host.start( new ZipUtilsExtension() );
        assertFalse( host.call( zipUtils, "unzip", pdf.getPath(), folder.getRoot().getPath(), true ).getAsBool() );
        assertEquals( Collections.emptyList(), host.events );
    }


    @Test
    public void localFileIsLoadedShownPlacedHiddenAndDisposed() throws Exception
    {
        context.v = true;
        // Ids count up from 0 within the context, so the second view gets 1.
        assertEquals( 0, host.call( context, "createView", AirHost.options( pdf.getPath() ) ).getAsInt() );
        assertEquals( 1, host.call( context, "createView", AirHost.options( pdf.getPath() ) ).getAsInt() );

        // For a local path, load returns false and LOAD_COMPLETE is already the only event; a url
        // instead returns true and sends LOADING first.
        assertFalse( host.call( context, "load", 1 ).getAsBool() );
        assertEquals( Arrays.asList( PDFViewEvent.LOAD_COMPLETE + " " + PDFViewEvent.formatForEvent( 1 ) ), host.events );

        assertTrue( host.call( context, "show", 1, false ).getAsBool() );
        View view = content().getChildAt( content().getChildCount() - 1 );
        assertTrue( view instanceof PDFViewAlt );
        assertEquals( "three.pdf", text( view, R.id.title ) );
        assertEquals( "1 / 3", text( view, R.id.status ) );

        // The viewport arguments become the view's left and top margins and its width and height,
        // in that order.
        assertTrue( host.call( context, "setViewport", 1, 10, 20, 300, 400 ).getAsBool() );
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        assertEquals( Arrays.asList( 10, 20, 300, 400 ),
                Arrays.asList( params.leftMargin, params.topMargin, params.width, params.height ) );

        // The done button takes the view off its parent, and a later show puts the same view back.
        view.findViewById( R.id.done ).performClick();
        assertNull( view.getParent() );

        assertTrue( host.call( context, "show", 1, false ).getAsBool() );
        assertSame( content(), view.getParent() );
        assertTrue( host.call( context, "hide", 1 ).getAsBool() );
        assertNull( view.getParent() );
        assertTrue( host.call( context, "dispose", 1 ).getAsBool() );
        // Id 5 was never created, so hide and dispose both answer false.
        assertFalse( host.call( context, "hide", 5 ).getAsBool() );
        assertFalse( host.call( context, "dispose", 5 ).getAsBool() );

        // The view for a missing file still gets id 2, but show then returns false.
        host.call( context, "createView", AirHost.options( new File( folder.getRoot(), "missing.pdf" ).getPath() ) );
        assertFalse( host.call( context, "show", 2, false ).getAsBool() );
    }


    @Test
    public void urlIsDownloadedThenShownOr404SendsLoadError() throws Exception
    {
        final byte[] bytes = Files.readAllBytes( pdf.toPath() );
        // Port 0 lets the system pick a free port, which is read back for the url. The handler
        // serves the pdf at /three.pdf and answers 404 with no body for any other path.
        HttpServer server = HttpServer.create( new InetSocketAddress( "127.0.0.1", 0 ), 0 );
        server.createContext( "/", exchange ->
        {
            boolean found = exchange.getRequestURI().getPath().equals( "/three.pdf" );
            exchange.sendResponseHeaders( found ? 200 : 404, found ? bytes.length : -1 );
            try (OutputStream out = exchange.getResponseBody())
            {
                if (found) out.write( bytes );
            }
        } );
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        try
        {
            context.v = true;
            host.call( context, "createView", AirHost.options( url + "three.pdf" ) );
            // For a url, load returns true and only LOADING is recorded so far. show returns false
            // while the download is pending, yet the view appears once LOAD_COMPLETE arrives.
            assertTrue( host.call( context, "load", 0 ).getAsBool() );
            assertEquals( Arrays.asList( PDFViewEvent.LOADING + " " + PDFViewEvent.formatForEvent( 0 ) ), host.events );
            assertFalse( host.call( context, "show", 0, false ).getAsBool() );

            // waitFor idles the main looper so the task's result is delivered; events.get( 1 ) is
            // then the completion that follows LOADING.
            host.waitFor( PDFViewEvent.LOAD_COMPLETE );
            assertEquals( PDFViewEvent.LOAD_COMPLETE + " " + PDFViewEvent.formatForEvent( 0 ), host.events.get( 1 ) );
            View view = content().getChildAt( content().getChildCount() - 1 );
            assertEquals( "1 / 3", text( view, R.id.status ) );

            host.call( context, "createView", AirHost.options( url + "missing.pdf" ) );
            assertTrue( host.call( context, "load", 1 ).getAsBool() );
            // The 404 ends in LOAD_ERROR as event 3 and leaves no file in the .elsarix_files
            // folder under the files directory.
            host.waitFor( PDFViewEvent.LOAD_ERROR );
            assertTrue( host.events.get( 3 ).startsWith( PDFViewEvent.LOAD_ERROR + " " ) );
            assertFalse( new File( activity.getFilesDir(), ".elsarix_files/missing.pdf" ).exists() );
        }
        finally
        {
            // Stopping with delay 0 frees the port at once, even when an assertion above fails.
            server.stop( 0 );
        }
    }


    @Test
    public void withoutTheNativeViewShowStartsOpenPDFActivity() throws Exception
    {
        context.v = true;
        host.call( context, "createView", AirHost.options( pdf.getPath() ) );
        int sdk = Build.VERSION.SDK_INT;
        // SDK 19 is below PdfRenderer's API 21, so show falls back to starting OpenPDFActivity.
        // The real value is restored in finally so later tests are unaffected.
        ReflectionHelpers.setStaticField( Build.VERSION.class, "SDK_INT", 19 );
        try
        {
            assertTrue( host.call( context, "show", 0, false ).getAsBool() );
        }
        finally
        {
            ReflectionHelpers.setStaticField( Build.VERSION.class, "SDK_INT", sdk );
        }

        Intent intent = shadowOf( activity ).getNextStartedActivity();
        assertEquals( OpenPDFActivity.class.getName(), intent.getComponent().getClassName() );
        // The file goes to the "filepath" extra that OpenPDFActivity reads, as its absolute path.
        assertEquals( pdf.getAbsolutePath(), intent.getStringExtra( "filepath" ) );

        // Building the Activity from the captured intent runs onCreate with that extra, and
        // pressing done must then finish it.
        OpenPDFActivity openPDFActivity = Robolectric.buildActivity( OpenPDFActivity.class, intent ).setup().get();
        View view = openPDFActivity.findViewById( android.R.id.content );
        assertEquals( "three.pdf", text( view, R.id.title ) );
        assertEquals( "1 / 3", text( view, R.id.status ) );
        view.findViewById( R.id.done ).performClick();
        assertTrue( openPDFActivity.isFinishing() );
    }

}
