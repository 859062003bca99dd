package com.adobe.fre;

import android.app.Activity;

import java.util.Map;

/**
 * Stand-in for the Adobe AIR runtime's FREContext (the runtime is not served by
 * any registry). The host that plays AIR gives the context its Activity and
 * receives each status event that the context dispatches.
 */
public abstract class FREContext
{

    public interface StatusEventListener
    {
        public void onStatusEvent( String code, String level );
    }


    private Activity            _activity;
    private StatusEventListener _statusEventListener;


    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();


    public Activity getActivity()
    {
        return _activity;
    }


    public void setActivity( Activity activity )
    {
        _activity = activity;
    }


    public void setStatusEventListener( StatusEventListener listener )
    {
        _statusEventListener = listener;
    }


    /**
     * Runs the listener at once; AIR delivers the event later.
     */
    public void dispatchStatusEventAsync( String code, String level )
    {
        if (_statusEventListener != null)
        {
            _statusEventListener.onStatusEvent( code, level );
        }
    }

}
