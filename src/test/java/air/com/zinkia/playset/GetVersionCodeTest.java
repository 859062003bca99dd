/*
 * Runs GetVersionCode.main with System.out redirected to a buffer, restores the real stream even
 * if main throws, and checks that the trimmed output equals the expected version string.
 */
package air.com.zinkia.playset;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.Assert.assertEquals;

public class GetVersionCodeTest
{

    @Test
    public void printsTheVersion()
    {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut( new PrintStream( printed ) );
        try
        {
            GetVersionCode.main( new String[0] );
        }
        finally
        {
            System.setOut( out );
        }
        assertEquals( "0.1.6", printed.toString().trim() );
    }

}
