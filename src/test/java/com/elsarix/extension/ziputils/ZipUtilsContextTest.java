/*
 * Checks the unzip function under Robolectric with a licensed context. Each test builds a small
 * zip from alternating entry names and texts, starts unzip through AirHost, and waits for the
 * complete or error event. It then reads the destination folder and the recorded events.
 */
package com.elsarix.extension.ziputils;

import android.app.Activity;

import com.elsarix.extension.AirHost;
import com.elsarix.extension.ziputils.events.ZipUtilsEvent;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ZipUtilsContextTest
{

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private AirHost         host;
    private ZipUtilsContext context;
    private File            destination;


    @Before
    public void setUp() throws Exception
    {
        host = new AirHost( Robolectric.buildActivity( Activity.class ).setup().get() );
        context = (ZipUtilsContext) host.start( new ZipUtilsExtension() );
        // Without v set, unzip answers false and sends nothing, so each wait here would run its
        // full ten seconds.
        context.v = true;
        destination = folder.newFolder( "out" );
    }


    private File zip( String... namesAndTexts ) throws Exception
    {
        File zip = folder.newFile();
        try (ZipOutputStream out = new ZipOutputStream( new FileOutputStream( zip ) ))
        {
            // Names and texts alternate, so i steps by 2 and the arguments must come in pairs; for
            // example, zip( "a.txt", "first" ) makes one entry a.txt holding "first".
            for (int i = 0; i < namesAndTexts.length; i += 2)
            {
                out.putNextEntry( new ZipEntry( namesAndTexts[i] ) );
                out.write( namesAndTexts[i + 1].getBytes( StandardCharsets.UTF_8 ) );
            }
        }
        return zip;
    }


    private boolean unzip( File zip, String destinationPath, boolean overwrite ) throws Exception
    {
        // The result is read before waiting, because the call only starts the background task.
        boolean started = host.call( context, "unzip", zip.getPath(), destinationPath, overwrite ).getAsBool();
        host.waitFor( ZipUtilsEvent.UNZIP_COMPLETE, ZipUtilsEvent.UNZIP_ERROR );
        return started;
    }


    private String read( String name ) throws Exception
    {
        return new String( Files.readAllBytes( new File( destination, name ).toPath() ), StandardCharsets.UTF_8 );
    }


    @Test
    public void unzipExtractsEveryEntryWithProgressThenComplete() throws Exception
    {
        File zip = zip( "a.txt", "first", "folder/b.txt", "second" );

        assertTrue( unzip( zip, destination.getPath(), true ) );

        assertEquals( "first", read( "a.txt" ) );
        assertEquals( "second", read( "folder/b.txt" ) );
        // Two entries give one PROGRESS event each and then a single UNZIP_COMPLETE, three in all.
        // The complete event's data is formatted from the source, the destination and an empty
        // third field.
        assertEquals( 3, host.events.size() );
        assertTrue( host.events.get( 0 ).startsWith( ZipUtilsEvent.PROGRESS + " " ) );
        assertTrue( host.events.get( 1 ).startsWith( ZipUtilsEvent.PROGRESS + " " ) );
        assertEquals( ZipUtilsEvent.UNZIP_COMPLETE + " " + ZipUtilsEvent.formatForEvent( zip.getPath(), destination.getPath(), "" ),
                host.events.get( 2 ) );
    }


    @Test
    public void unzipWithoutOverwriteKeepsAPresentFileOfTheEntrysSize() throws Exception
    {
        // The present a.txt holds 5 bytes, the same length as the entry's "first". With overwrite
        // false it is kept, and event 1 is still UNZIP_COMPLETE.
        Files.write( new File( destination, "a.txt" ).toPath(), "kept!".getBytes( StandardCharsets.UTF_8 ) );

        unzip( zip( "a.txt", "first" ), destination.getPath(), false );

        assertEquals( "kept!", read( "a.txt" ) );
        assertTrue( host.events.get( 1 ).startsWith( ZipUtilsEvent.UNZIP_COMPLETE + " " ) );
    }


    @Test
    public void unzipOutsideTheDestinationOrIntoAMissingOneSendsError() throws Exception
    {
        // An entry named ../x would land beside the destination; instead nothing is written there
        // and the first event is UNZIP_ERROR.
        unzip( zip( "../x", "climbs" ), destination.getPath(), true );
        assertFalse( new File( destination.getParentFile(), "x" ).exists() );
        assertTrue( host.events.get( 0 ).startsWith( ZipUtilsEvent.UNZIP_ERROR + " " ) );

        host.events.clear();
        // A destination that doesn't exist fails before any progress, so UNZIP_ERROR is the only
        // event.
        unzip( zip( "a.txt", "first" ), new File( destination, "missing" ).getPath(), true );
        assertEquals( 1, host.events.size() );
        assertTrue( host.events.get( 0 ).startsWith( ZipUtilsEvent.UNZIP_ERROR + " " ) );
    }

}
