/*
 * Owns one PDF view for one identifier: it keeps the options, resolves the file to a local path or
 * a downloaded copy, builds the native view on demand and attaches it to or detaches it from the
 * activity's content layout. Lifecycle events go out through the shared dispatcher, tagged with
 * the identifier. The expected order is create, then load or show, with hide, setViewport and
 * dispose afterwards. show calls load itself, and a show requested during a download is replayed
 * once the download succeeds. When the native view is unsupported, show opens OpenPDFActivity
 * instead.
 */
package com.elsarix.extension.pdfreader.pdfview;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.elsarix.extension.pdfreader.events.PDFViewEvent;
import com.elsarix.extension.pdfreader.pdfview.activities.OpenPDFActivity;
import com.elsarix.extension.pdfreader.pdfview.tasks.DownloadTask;
import com.elsarix.extension.ziputils.util.FREUtils;
import com.elsarix.extension.ziputils.util.IEventDispatcher;
import com.elsarix.pdfview.IPDFView;
import com.elsarix.pdfview.PDFView;
import com.elsarix.pdfview.PDFViewAlt;
import com.elsarix.pdfview.PDFViewListener;
import com.elsarix.pdfview.PDFViewSettings;

import java.io.File;
import java.util.List;

public class PDFViewController implements PDFViewListener
{
	public static final String		TAG = PDFViewController.class.getSimpleName();

	/**
	 * PDFViewManager assigns this before create; it tags every event payload and the fallback
	 * activity intent.
	 */
	public int						identifier = -1;

	private Activity				_activity;

	private IEventDispatcher		_dispatcher;

	private PDFViewOptions			_options   = null;
	/**
	 * Null means the view fills the content area; setViewport sets it and show reads it.
	 */
	private Rect					_viewport  = null;
	
	private IPDFView				_view      = null;
	private File					_pdfFile   = null;
	/**
	 * True from the moment a download starts until it finishes, successfully or not.
	 */
	private boolean					_isLoading = false;
	/**
	 * Records a show request made while a download was running, so onPostExecute can replay it.
	 */
	private boolean					_shouldShowAfterLoad = false;
	
	
	
	public PDFViewController (Activity activity, IEventDispatcher dispatcher)
	{
		_activity = activity;
		_dispatcher = dispatcher;
	}
	
	
	public static boolean isSupported ()
	{
		return PDFView.isSupported();
	}
	
	
	/**
	 * Stores the options for the view and resets the loading state
	 */
	public boolean create (PDFViewOptions options)
	{
		FREUtils.log( TAG, "create()" );
		// Only the download flags are reset; any existing _view and _pdfFile are left untouched.
		_isLoading = false;
		_shouldShowAfterLoad = false;
		
		_options = options;
		
		return true;
	}


	/**
	 * Prepares the internal view component, downloading the file first
	 * if the filepath is a network url
	 * @return true if a download was started
	 */
	public boolean load ()
	{
		FREUtils.log( TAG, "load()" );
		boolean result = false;
		try
		{
			// Only http and https URLs are downloaded; anything else is treated as a local file
			// path.
			if (URLUtil.isNetworkUrl( _options.filepath ))
			{
				// True only when a new download task started; a cached copy loads at once and
				// returns false.
				result = downloadFile();
			}
			else
			{
				_pdfFile = new File( _options.filepath );
				createView();
			}	
		}
		catch (Exception e)
		{
			FREUtils.handleException(e);
		}
		return result;
	}
	
	
	public boolean show (boolean resetState)
	{
		FREUtils.log( TAG, "show()" );
		boolean result = false;
		// load runs on every show. If a download starts (load returns true) or one is already
		// running, the show is deferred through _shouldShowAfterLoad; otherwise the file is ready
		// and the view is attached now.
		if (!_isLoading && !load())	
		{
			if (_pdfFile != null)
			{
				if (isSupported())
				{
					if (_view == null)
					{
						// createView leaves _view null if the file is missing, which is why the
						// view is checked again before it is added.
						createView();
					}

					RelativeLayout.LayoutParams layoutParams;
					// Without a viewport the view fills its parent. Otherwise the margins place
					// its top-left corner and width and height fix its size, so Rect(10, 20, 310,
					// 420) gives margins 10 and 20 and a size of 300 by 400.
					if (_viewport == null)
					{
						layoutParams = new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT );
					}
					else 
					{
						layoutParams = new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT );
						layoutParams.leftMargin = _viewport.left;
						layoutParams.topMargin = _viewport.top;
						layoutParams.width = _viewport.width();
						layoutParams.height = _viewport.height();
					}
					
					ViewGroup rootLayout = (ViewGroup)_activity.findViewById(android.R.id.content);

					if (_view != null)
					{
						rootLayout.addView((ViewGroup)_view, layoutParams);

						result = true;
					}
				}
				else 
				{
					// No native view available, fall back to the activity
					Intent intent = new Intent(_activity, OpenPDFActivity.class); 
					intent.putExtra("filepath", _pdfFile.getAbsolutePath() ); 
					intent.putExtra("identifier", identifier);
					// The activity is started only if the package manager resolves the intent;
					// otherwise show returns false instead of launching.
					List<ResolveInfo> resolves = _activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY | PackageManager.GET_RESOLVED_FILTER);
					if (resolves.size() > 0)
					{
						_activity.startActivity(intent); 
						result = true;
					}
				}
			}
		}
		else 
		{
			_shouldShowAfterLoad = true;
		}
		return result;
	}


	public boolean hide ()
	{
		FREUtils.log( TAG, "hide()" );
		boolean result = false;
		
		// Clearing the flag cancels a show that is still waiting on a download.
		_shouldShowAfterLoad = false;
		
		if (isSupported())
		{
			if (_view != null)
			{
				// A view with no parent is not on screen, so hide returns false for it.
				if (_view.getParent() != null)
				{
					((ViewGroup)_view.getParent()).removeView((ViewGroup)_view);
					result = true;
				}
			}
		}
		return result;
	}
	
	
	public boolean setViewport (Rect viewport)
	{
		FREUtils.log( TAG, "setViewport()" );
		boolean result = false;
		
		_viewport = viewport;
		if (isSupported())
		{
			if (_view != null)
			{
				// Uses the same margin-and-size mapping as show, so a view already on screen moves
				// at once.
				FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams( FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT );
				layoutParams.leftMargin = _viewport.left;
				layoutParams.topMargin = _viewport.top;
				layoutParams.width = _viewport.width();
				layoutParams.height = _viewport.height();
				
				_view.setLayoutParams(layoutParams);
				result = true;
			}
		}
		return result;
	}
	
	
	public boolean dispose ()
	{
		boolean result = false;
		FREUtils.log( TAG, "dispose()" );
		if (isSupported())
		{
			if (_view != null)
			{
				// The view is detached before it is disposed. Nulling _view lets a later show
				// build a fresh one from _pdfFile.
				hide();
				_view.dispose();
				_view = null;
				result = true;
			}
		}
		return result;
	}
	
	
	private void createView()
	{
		try
		{
			// Needs stored options and a file that exists on disk; otherwise no view is built and
			// nothing is dispatched.
			if (_options != null && _pdfFile.exists())
			{
				if (_view == null)
				{
					// LOAD_COMPLETE is sent before the view is built, and only while _view is
					// null, so it fires once for each view built.
					_dispatcher.dispatchEvent( PDFViewEvent.LOAD_COMPLETE, PDFViewEvent.formatForEvent(identifier) );
					
					PDFViewSettings settings = new PDFViewSettings();
					settings.showDoneButton = _options.showDoneButton;
					settings.showTitle = _options.showTitle;
					settings.scrollDirection = _options.scrollDirection;
					
					// The view is created with a light device-default dialog theme rather than the
					// activity's own theme.
					ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper( _activity, android.R.style.Theme_DeviceDefault_Light_Dialog );
					_view = new PDFViewAlt( contextThemeWrapper, null );
					_view.fromFile( _pdfFile, settings );
					_view.setListener(this);
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	
	private boolean downloadFile ()
	{
		boolean result = false;
		FREUtils.log( TAG, "downloadFile()" );
		if (!_isLoading)
		{
			if (new File(getTempFile( _options.filepath )).exists())
			{
				_pdfFile = new File(getTempFile( _options.filepath ));
				createView();
			}
			else 
			{
				DownloadTask downloadTask = new DownloadTask()
				{
					@Override
					protected void onPreExecute ()
					{
						// Clearing _pdfFile while downloading makes show skip attaching until
						// onPostExecute sets the new file.
						_isLoading = true;
						_pdfFile = null;
						_dispatcher.dispatchEvent( PDFViewEvent.LOADING, PDFViewEvent.formatForEvent(identifier) );
					}
	
	
					@Override
					protected void onPostExecute (String result)
					{
						_isLoading = false;
						// A null result means success; any other string is the error message, sent
						// with errorCode 0.
						if (result == null)
						{
							_pdfFile = new File( getTempFile( _options.filepath ) );
							createView();
							if (_shouldShowAfterLoad)
							{
								show(false);
							}
						}
						else
						{
							_dispatcher.dispatchEvent( PDFViewEvent.LOAD_ERROR, PDFViewEvent.formatForErrorEvent( identifier, 0, result ) );
						}
					}
				};
				// The task gets the source URL and the destination path, and that path is the same
				// one the cache check above looks at.
				downloadTask.execute( _options.filepath, getTempFile( _options.filepath ) );
				result = true;
			}
		}
		return result;
	}

	
	private String getTempFile (String url)
	{
		// The cache folder sits under the app's files directory; mkdirs does nothing if it already
		// exists.
		File directory = new File(_activity.getFilesDir(), ".elsarix_files");
		directory.mkdirs();
		// The file name is guessed from the URL, so a URL ending in report.pdf maps to
		// .elsarix_files/report.pdf, and two URLs with the same guessed name share one cached
		// file.
		File tempFile = new File(directory, URLUtil.guessFileName(url, null, null));
		FREUtils.log( TAG, "getTempFile(): %s", tempFile.getAbsolutePath() );
		return tempFile.getAbsolutePath();
	}
	
	
	//
	// 	PDFViewListener
	//
	@Override
	public void onDoneButtonClicked ()
	{
		FREUtils.log( TAG, "onDoneButtonClicked()" );
		// The done button only detaches the view; it is kept for a later show.
		hide();
	}
	
	
}
