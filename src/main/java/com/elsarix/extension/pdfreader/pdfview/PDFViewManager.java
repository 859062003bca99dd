/*
 * Keeps every PDFViewController it creates in a list and routes identifier-based calls to the
 * matching one. Each operation finds its controller by linear scan and returns false when the
 * identifier matches none. The activity and dispatcher passed in are shared by every controller.
 * Disposing a controller leaves it in the list, so its identifier stays taken and later calls
 * still reach it.
 */
package com.elsarix.extension.pdfreader.pdfview;

import android.app.Activity;
import android.graphics.Rect;

import com.elsarix.extension.ziputils.util.IEventDispatcher;

import java.util.ArrayList;

public class PDFViewManager 
{
	
	public static final String	TAG = PDFViewManager.class.getSimpleName();
	
	
	private Activity						_activity;
	private IEventDispatcher				_dispatcher;
	
	private ArrayList<PDFViewController>	_views;
	
	
	
	public PDFViewManager (Activity activity, IEventDispatcher dispatcher)
	{
		_activity = activity;
		_dispatcher = dispatcher;
		
		_views = new ArrayList<PDFViewController>();
	}

	
	/**
	 * Check display level support for PDFView
	 */
	public boolean isPDFViewSupported ()
	{
		return PDFViewController.isSupported();
	}

	
	
	/**
	 * Create a pdf view object which we then manage via the identifier
	 */
	public int createView (PDFViewOptions options)
	{
		final PDFViewController pdfvc = new PDFViewController( _activity, _dispatcher );
		// The identifier is set before the controller is added, so the scan in getNewIdentifier
		// only sees earlier controllers.
		pdfvc.identifier = getNewIdentifier();
		pdfvc.create( options );

		_views.add( pdfvc );
		return pdfvc.identifier;
	}
	
	
	public boolean load (int identifier)
	{
		PDFViewController viewController = getViewByIdentifier(identifier);
		if (viewController != null)
		{
			return viewController.load();
		}
		return false;
	}
	
	
	public boolean show (int identifier, boolean resetState)
	{
		PDFViewController viewController = getViewByIdentifier(identifier);
		if (viewController != null)
		{
			return viewController.show(resetState);
		}
		return false;
	}	
	
	
	public boolean hide (int identifier)
	{
		PDFViewController viewController = getViewByIdentifier(identifier);
		if (viewController != null)
		{
			return viewController.hide();
		}
		return false;
	}
	
	
	public boolean setViewport (int identifier, Rect viewport)
	{
		PDFViewController viewController = getViewByIdentifier(identifier);
		if (viewController != null)
		{
			return viewController.setViewport(viewport);
		}
		return false;
	}
	
	
	
	public boolean dispose (int identifier)
	{
		PDFViewController viewController = getViewByIdentifier(identifier);
		if (viewController != null)
		{
			return viewController.dispose();
		}
		return false;
	}
	
	
	private int getNewIdentifier ()
	{
		// Counts up from 0 until no controller holds the candidate, giving the lowest free
		// non-negative id; with ids 0, 1 and 3 in use it returns 2. The work grows with the square
		// of the list size.
		int id = 0;
		boolean validId;
		do
		{
			validId = true;
			for (PDFViewController v : _views)
			{
				if (v.identifier == id)
				{
					validId = false;
				}
			}
			
			if (!validId)
			{
				id++;
			}
		}
		while (!validId);
		return id;
	}
	
	
	/**
	 * Identifiers are unique, so the first match is the only one.
	 */
	private PDFViewController getViewByIdentifier (int identifier)
	{
		for (PDFViewController v : _views)
		{
			if (v.identifier == identifier)
			{
				return v;
			}
		}
		return null;
	}
	
	
	
}
