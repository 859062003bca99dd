package com.elsarix.extension.ziputils;

import com.elsarix.extension.ziputils.tasks.UnzipTask;
import com.elsarix.extension.ziputils.util.IEventDispatcher;

public class ZipUtilsController
{

    private IEventDispatcher _dispatcher;


    public ZipUtilsController( IEventDispatcher dispatcher )
    {
        _dispatcher = dispatcher;
    }


    /**
     * Starts unzipping in the background: the dispatcher receives the progress,
     * complete and error events
     * @return true once the task is started
     */
    public boolean unzip( String sourcePath, String destinationPath, boolean overwrite )
    {
        // execute returns at once and extraction runs in the background. Failures therefore arrive
        // only as error events, never through this return value.
        new UnzipTask( sourcePath, destinationPath, overwrite, _dispatcher ).execute();
        return true;
    }

}
