/*
 * Defines the event names sent over a PDF view's lifecycle and builds their JSON payloads. Each
 * formatter keys the payload by the view's identifier so the receiver can tell which managed view
 * the event concerns. If building the JSON throws, it returns an empty string rather than null.
 */
package com.elsarix.extension.pdfreader.events;

import org.json.JSONObject;

public class PDFViewEvent
{

	public static final String	LOAD_COMPLETE	= "pdfview:load:complete";
	public static final String	LOAD_ERROR		= "pdfview:load:error";
	public static final String	LOADING			= "pdfview:loading";
	
	public static final String	SHOWN			= "pdfview:shown";
	public static final String	HIDDEN			= "pdfview:hidden";
	
	public static final String	DISPOSED		= "pdfview:disposed";
	
	
	/**
	 * Format for an event dispatch
	 */
	static public String formatForEvent (int identifier)
	{
		String data = "";
		try
		{
			JSONObject o = new JSONObject();
			o.put("id", identifier);
			data = o.toString();
		}
		catch (Exception e)
		{
		}
		return data;
	}
	
	
	/**
	 * Format for an error event dispatch
	 */
	static public String formatForErrorEvent (int identifier, int errorCode, String error)
	{
		String data = "";
		try
		{
			JSONObject o = new JSONObject();
			o.put("id", identifier);
			o.put("error", error);
			// With the errorCode of 0 that PDFViewController sends for download failures, this
			// yields an object holding id, error and errorCode 0.
			o.put("errorCode", errorCode);
			data = o.toString();
		}
		catch (Exception e)
		{
		}
		return data;
	}
	
	
}
