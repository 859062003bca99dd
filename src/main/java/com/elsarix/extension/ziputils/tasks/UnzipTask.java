/*
 * Extracts every entry of a zip archive into an existing directory on an AsyncTask worker thread,
 * reporting progress through an IEventDispatcher after each entry. doInBackground walks the
 * entries and hands each to unzipEntry. unzipEntry resolves the target path with entryFile,
 * creates parent directories with createDir, and copies the bytes when needed. Any failure ends
 * the walk, and onPostExecute then dispatches a complete or error event carrying both paths.
 */
package com.elsarix.extension.ziputils.tasks;

import android.os.AsyncTask;

import com.elsarix.extension.ziputils.events.ZipUtilsEvent;
import com.elsarix.extension.ziputils.util.FREUtils;
import com.elsarix.extension.ziputils.util.IEventDispatcher;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class UnzipTask
            extends AsyncTask<Void, Void, Boolean>
{

    public static final String  TAG         = UnzipTask.class.getSimpleName();



    public UnzipTask(String sourcePath, String destinationPath, boolean overwrite, IEventDispatcher dispatcher )
    {
        FREUtils.log(  TAG, "UnzipTask( %s, %s, %b )", sourcePath, destinationPath, overwrite );

        _sourcePath = sourcePath;
        _destinationPath = destinationPath;
        _overwrite = overwrite;
        _dispatcher = dispatcher;
     }



    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
    }


    @Override
    protected Boolean doInBackground( Void... params )
    {
        FREUtils.log( TAG, "doInBackground()" );

        File sourceFile = new File( _sourcePath );
        File destinationFile = new File( _destinationPath );

        Boolean result = false;
        // Both the archive and the destination directory must already exist. If either is missing,
        // nothing is extracted and the error event follows.
        if (sourceFile.exists() && destinationFile.exists())
        {
            result = true;
            try
            {
                ZipFile zipfile = new ZipFile( _sourcePath );
                // Entries are processed in archive order. The first exception, including
                // createDir's RuntimeException, abandons the remaining entries and makes the
                // result false, though files already written stay on disk.
                for (Enumeration<? extends ZipEntry> e = zipfile.entries(); e.hasMoreElements(); ) {
                    ZipEntry entry = e.nextElement();
                    unzipEntry(zipfile, entry, destinationFile.getPath(), _overwrite );
                    // Progress counts compressed entry sizes against the archive's file length, so
                    // loaded stays below total by the space the zip headers take. These progress
                    // events are sent from the worker thread, whereas onPostExecute sends the
                    // complete and error events on the UI thread.
                    _bytesLoaded += entry.getCompressedSize();
                    _dispatcher.dispatchEvent(
                            ZipUtilsEvent.PROGRESS,
                            ZipUtilsEvent.formatForProgressEvent(
                                    _bytesLoaded,
                                    sourceFile.length() ) );
                }
            }
            catch (Exception e)
            {
                FREUtils.handleException( e );
                result = false;
            }
        }

        return result;
    }


    @Override
    protected void onPostExecute( Boolean result )
    {
        if (result == true)
        {
            _dispatcher.dispatchEvent(
                    ZipUtilsEvent.UNZIP_COMPLETE,
                    ZipUtilsEvent.formatForEvent( _sourcePath, _destinationPath, "" ) );
        }
        else
        {
            _dispatcher.dispatchEvent
                    (ZipUtilsEvent.UNZIP_ERROR,
                    ZipUtilsEvent.formatForEvent( _sourcePath, _destinationPath, "An error occurred" ) );
        }
    }




    private void unzipEntry( ZipFile zipfile, ZipEntry entry, String outputDir, boolean overwrite )
            throws IOException
    {
        FREUtils.log( TAG, "unzipEntry( %s, %s, %s, %b )", zipfile.getName(), entry.getName(), outputDir, overwrite );

        // Directory entries only create the directory, and entryFile checks their path first like
        // any file.
        if (entry.isDirectory())
        {
            createDir( entryFile( outputDir, entry.getName() ) );
            return;
        }

        File outputFile = entryFile( outputDir, entry.getName() );
        // Parent directories are created on demand because an archive need not list a directory
        // entry before the files inside it.
        if (!outputFile.getParentFile().exists())
        {
            createDir( outputFile.getParentFile() );
        }

        // check whether the file needs expanding
        if (outputFile.exists() == false || outputFile.length() != entry.getSize() || overwrite)
        {
            // A file is rewritten when it is missing, when its length differs from the entry's
            // uncompressed size (ZipEntry reports -1 if unknown, which forces a rewrite), or when
            // overwrite is set. With overwrite false, an existing file of equal length is left as
            // it is.
            BufferedInputStream inputstream = new BufferedInputStream( zipfile.getInputStream(entry) );
            BufferedOutputStream outputstream = new BufferedOutputStream( new FileOutputStream(outputFile) );

            try
            {
                byte[] buffer = new byte[128 * 1024];
                // Copies in 128 KiB chunks until read returns -1. The finally block closes both
                // streams even when a read or write throws.
                for (int size = inputstream.read( buffer );size > -1; size = inputstream.read( buffer ))
                {
                    outputstream.write( buffer, 0, size );
                }
            }
            finally
            {
                outputstream.flush();
                outputstream.close();
                inputstream.close();
            }
        }

    }


    private File entryFile( String outputDir, String name )
            throws IOException
    {
        // Both paths are made canonical so ".." segments are resolved before the two are compared.
        File base = new File( outputDir ).getCanonicalFile();
        File target = new File( base, name ).getCanonicalFile();
        String basePath = base.getPath();
        // The trailing separator stops a sibling such as /data/outer from passing as inside
        // /data/out. An entry named ../x under /data/out resolves to /data/x and is rejected with
        // an IOException.
        if (!basePath.endsWith( File.separator )) basePath += File.separator;
        if (!target.equals( base ) && !target.getPath().startsWith( basePath ))
        {
            throw new IOException( "Entry is outside of the target dir: " + name );
        }
        // The returned File joins the original outputDir and name; the canonical forms are used
        // only for the check above.
        return new File( outputDir, name );
    }


    private void createDir( File dir )
    {
        FREUtils.log( TAG, "createDir( %s )", dir.getName() );

        if (dir.exists()) return;
        // mkdirs also creates missing parents. Its failure is raised as an unchecked exception,
        // which doInBackground's catch still handles.
        if (!dir.mkdirs()) throw new RuntimeException( "Can not create dir " + dir );
    }


    private String          _sourcePath     = null;
    private String          _destinationPath= null;
    private boolean         _overwrite      = true;

    /**
     * Running total of the compressed sizes of the entries handled so far, sent as bytesLoaded.
     */
    private long            _bytesLoaded    = 0;

    private IEventDispatcher _dispatcher     = null;

}
