/*
 * Names the link-click event and builds its payload: a JSON object with the view identifier and
 * the clicked URL, or an empty string if building it throws.
 */
package com.elsarix.extension.pdfreader.events;

import org.json.JSONObject;

public class PDFViewLinkEvent
{
	
	public static final String		CLICK		= "pdfview:link:click";

	
	/**
	 * Format for an event dispatch
	 */
	static public String formatForEvent (int identifier, String url)
	{
		String data = "";
		try
		{
			JSONObject o = new JSONObject();
			o.put("id", identifier);
			o.put("url", url);
			data = o.toString();
		}
		catch (Exception e)
		{
		}
		return data;
	}
	
	
}
