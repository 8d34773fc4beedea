/*
 * Interstitial that renders HTML markup from props in an MraidWebView inside an OverlayLayout and,
 * when props mark it as MRAID, acts as the bridge host answering the page's MRAID queries.
 * initialize builds the web view and placement and must run before anything that reads placement
 * or webView; load only calls show. Plain markup is shown at once, while MRAID markup waits for
 * MraidPageLoadedListener, which shows the placement, sets the state and schedules
 * closeTimeoutTask. Geometry queries convert the placement's pixel sizes to dp and return JSON
 * strings, events reach the page as injected mraidController.triggerEvent calls, and close cancels
 * the timer, disables JavaScript and finishes the activity.
 */
package org.valmedex;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class HtmlAd extends AdUnit implements MraidHost
{
	protected MraidWebView webView;
	protected OverlayLayout placement;
	/**
	 * Set from the props key isMraid in initialize; it chooses between the MRAID bridge path and
	 * plain HTML loading.
	 */
	protected boolean isMraid;
	/**
	 * MRAID state string: loading after initialize, then whatever setState receives; null before
	 * initialize runs.
	 */
	private String state;
	/**
	 * Last allowOrientationChange and forceOrientation values; created only for MRAID ads, so it
	 * stays null for plain HTML.
	 */
	private JSONObject orientationProps;
	/**
	 * Auto-close runnable created only for MRAID ads; posted on the web view after the page loads,
	 * removed by close, and removed again when a web URL is clicked.
	 */
	CloseTimeoutTask closeTimeoutTask;
	
	public HtmlAd(String id, JSONObject props, JSONObject options) 
	{
		super(id, props, options);
	}
	
	/**
	 * Sends the clickTracking URL from props through fireTracking; openLink and UrlClickHandler
	 * call it before leaving the ad.
	 */
	protected void fireClickTracking()
	{
		String url = props.optString("clickTracking");
		
		if(url != null)
			fireTracking(url);
	}
	
    /**
     * Reports the placement root's frame in dp as JSON x, y, width and height; unlike
     * getCurrentPosition it measures the whole overlay rather than the content view.
     */
    @Override
    public String getDefaultPosition()
    {
    	JSONObject result = new JSONObject();
    	
    	try 
        {
    		int x = placement.pixelsToDp(placement.getRoot().getLeft());
    		int y = placement.pixelsToDp(placement.getRoot().getTop());
			
			result.put("x", x);
			result.put("y", y);
			
			int width = placement.pixelsToDp(placement.getRoot().getWidth());
    		int height = placement.pixelsToDp(placement.getRoot().getHeight());
			
			result.put("width", width);
			result.put("height", height);
		} 
        catch (JSONException e) 
		{
			e.printStackTrace();
		}
    	
    	return result.toString();
	}
	
    /**
     * There is no separate fetch step: the markup was already handed to the web view in
     * initialize, and load goes straight to show.
     */
    @Override
    public void load()
    {
    	show();
    }
    
	/**
	 * Fires click tracking first, then opens the URI in an external activity that can handle
	 * browsable links.
	 */
	@Override
	public void openLink(Uri uri)
	{
		fireClickTracking();
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		intent.addCategory(Intent.CATEGORY_BROWSABLE);
		// With component and selector cleared, the intent resolves only through its action,
		// category and data.
		intent.setComponent(null);
		intent.setSelector(null);
    	activity.startActivity(intent);
	}
	
    /**
     * Stores the state and tells the page through a stateChange event carrying the state as the
     * single argument.
     */
    @Override
    public void setState(String state)
    {
    	this.state = state;
    	triggerEvent("stateChange", new JSONArray().put(this.state));
    }
    
    /**
     * For example, eventType stateChange with args ["default"] produces the script
     * mraidController.triggerEvent("stateChange",["default"]); with the name placed between quotes
     * and args as JSON text.
     */
    public void triggerEvent(String eventType, JSONArray args)
    {
		String js = "mraidController.triggerEvent(\"" + eventType + "\"," + args.toString() + ");";

		// evaluateJavascript exists from KitKat (API 19); older versions run the same script
		// through a javascript: URL.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
			webView.evaluateJavascript(js, new ScriptResultCallback(this));
		else
			webView.loadUrl("javascript:" + js);
    }
    
	/**
	 * Logs onAdShown to analytics with the ad's event data, then fires the imp tracking URL from
	 * props.
	 */
	protected void fireImpression()
	{
		String url = props.optString("imp");
		
		AdAnalytics.getInstance().logEvent("onAdShown", getEventData());
		
		if(url != null)
			fireTracking(url);	
	}
	
	/**
	 * Plays a video over the ad in a new AdFrame tagged videoPlayer; the tag lets a later call
	 * find and remove the previous player first, so repeated calls do not stack players.
	 */
	@Override
	public void playVideo(Uri uri)
	{
		if(placement.getRoot().findViewWithTag("videoPlayer") != null)	
			((ViewGroup) placement.getRoot()).removeView(placement.getRoot().findViewWithTag("videoPlayer"));
		
		final AdFrame adView = new AdFrame();
	    // Start disables closing; completion, error and skip each re-enable closing, restore the
	    // content and close container, and hide the player, with skip also releasing it.
	    adView.setStartupCallback(new PlayerStartTask(this));
	    adView.setCompletedAction(new PlayerCompletionTask(this, adView));
	    adView.setErrorListener(new PlayerErrorCallback(this, adView));
	    adView.setSkipAction(new PlayerSkipTask(this, adView));
	    adView.setOption("showTimer", true);
	    adView.setOption("skippable", true);
	    adView.setOption("skipAfter", 1);
	    adView.setOption("soundControl", true);
	    adView.setOption("continuous", true);
	    adView.setContext(contextRef.get());
	    adView.getView().setTag("videoPlayer");
	    adView.getView().setBackgroundColor(Color.BLACK);
	    adView.setBackground(new ColorDrawable(Color.BLACK));
	    
	    try 
	    {
			// The player is attached and the ad content hidden only if load does not throw; on
			// AdException the ad stays as it was and the error is only printed.
			adView.load(uri, 0);
			
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			((ViewGroup) placement.getRoot()).addView(adView.getView(), params);
			// INVISIBLE keeps the content's layout, so it reappears in place when a player
			// callback sets it back to VISIBLE.
			placement.getContentView().setVisibility(View.INVISIBLE);
			
			if(placement.getCloseContainer() != null)
				placement.getCloseContainer().setVisibility(View.INVISIBLE);
		} 
	    catch (AdException e) 
	    {
			e.printStackTrace();
		}
	}

	/**
	 * Applies an MRAID orientation request given as JSON text; each key present is saved in
	 * orientationProps and applied to the activity, and malformed JSON changes nothing.
	 */
	@Override
	public void setOrientation(String properties)
	{
		try 
		{
			JSONObject requested = new JSONObject(properties);
			
			if(requested.has("allowOrientationChange"))
			{
				boolean val = requested.getBoolean("allowOrientationChange");
				
				try 
				{ //save new orientation lock setting
					orientationProps.put("allowOrientationChange", val);
				} 
				catch (JSONException e) 
				{
					e.printStackTrace();
				}
				
				// false fixes the orientation without using the sensor; true hands the choice back
				// to the system.
				if(val == false)
					activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
				else
					activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
			}
			
			// This key is handled after allowOrientationChange, so when both are present this
			// request is the one that takes effect.
			if(requested.has("forceOrientation"))
			{
				String val = requested.getString("forceOrientation");
				
				try 
				{
					orientationProps.put("forceOrientation", val); //save new orientation lock setting
					
					// portrait and landscape follow the sensor within that axis; any other value,
					// such as none, releases the lock.
					switch(val)
					{
					case "portrait":
						activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
						break;
						
					case "landscape":
						activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
						break;
						
					default:
						activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
						break;	
					}
				} 
				catch (JSONException e) 
				{
					e.printStackTrace();
				}
			}
		} 
		catch (JSONException e) 
		{
			e.printStackTrace();
		}
	}
	
    /**
     * Same JSON shape as getDefaultPosition but measured on the content view, the wrapper that
     * holds the web view.
     */
    @Override
    public String getCurrentPosition()
    { 
    	JSONObject result = new JSONObject();

    	try 
        {
    		int x = placement.pixelsToDp(placement.getContentView().getLeft());
    		int y = placement.pixelsToDp(placement.getContentView().getTop());
			
			result.put("x", x);
			result.put("y", y);
			
			int width = placement.pixelsToDp(placement.getContentView().getWidth());
    		int height = placement.pixelsToDp(placement.getContentView().getHeight());
			
			result.put("width", width);
			result.put("height", height);
		} 
        catch (JSONException e) 
		{
			e.printStackTrace();
		}
    	
    	return result.toString();
    }
    
    /**
     * Screen size comes from the AdAnalytics singleton and is converted to dp with the placement's
     * pixelsToDp.
     */
    @Override
    public String getScreenSize()
    {
    	JSONObject result = new JSONObject();
		
    	int width = placement.pixelsToDp(AdAnalytics.getInstance().screen.getWidth());
		int height = placement.pixelsToDp(AdAnalytics.getInstance().screen.getHeight());
    			
    	try 
    	{
			result.put("width", width);
			result.put("height", height);
		} 
    	catch (JSONException e) 
		{
			e.printStackTrace();
		}
    	
    	return result.toString();
    }
	
    @Override
    public View getView()
    {
    	return placement.getView();
    }

    @Override
    public Context getContext()
    {
    	return contextRef.get();
    }
    
    @Override
    public WebView getWebView()
    {
    	return this.webView;
    }
    
    /**
     * The maximum size is the placement root's size in dp, the same width and height that
     * getDefaultPosition reports.
     */
    @Override
    public String getMaxSize()
    {
    	JSONObject result = new JSONObject();
    	
    	try 
    	{
    		int width = placement.pixelsToDp(placement.getRoot().getWidth());
    		int height = placement.pixelsToDp(placement.getRoot().getHeight());
			
			result.put("width", width);
			result.put("height", height);
		} 
    	catch (JSONException e) 
		{
			e.printStackTrace();
		}
    	
    	return result.toString();
    }
    
    @Override
    public String getState()
    {
    	return this.state;
    }
    
    /**
     * Fixed at interstitial for every HtmlAd.
     */
    @Override
    public String getPlacementType()
    {
    	return "interstitial";
    }
    
	/**
	 * For a display orientation other than portrait or landscape, orientation stays null;
	 * org.json's put drops a key given a null value, so only locked is reported.
	 */
	@Override
    public String getCurrentAppOrientation()
    {
    	JSONObject result = new JSONObject();    	
    	String orientation = null;
    	boolean locked = false;
    	
    	switch(activity.getDisplayOrientation())
    	{
		case Configuration.ORIENTATION_PORTRAIT:
			orientation = "portrait";
			break;
			
		case Configuration.ORIENTATION_LANDSCAPE:
			orientation = "landscape";
			break;	
			
			default:
		}
    	
    	// Locked means the activity requests anything other than unspecified or sensor; for
    	// example, after forceOrientation portrait the request is sensor portrait, so locked is
    	// true.
    	if(activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED &&
    		activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_SENSOR)
    		locked = true;
    	
    	try 
    	{
			result.put("orientation", orientation);
			result.put("locked", locked);
		} 
    	catch (JSONException e) 
		{
			e.printStackTrace();
		}
    	
    	return result.toString();
    }	
    
    /**
     * Does nothing when no activity is attached. The pending closeTimeoutTask is removed first so
     * the timer cannot call close again afterwards.
     */
    @Override
	public void close()
    {	 
    	if(activity == null)
    		return;
    	
		if(closeTimeoutTask != null)
		{
			webView.removeCallbacks(closeTimeoutTask);
			closeTimeoutTask = null;	
		}
		
		placement.cancelPendingClose();
		// Turning JavaScript off stops the page from running further script while the activity
		// finishes.
		webView.getSettings().setJavaScriptEnabled(false);
		activity.finish();
    }
    
    /**
     * The expand size equals the root size in dp; useCustomClose is always false and isModal
     * always true.
     */
    @Override
	public String getExpandProperties()
    {
    	JSONObject result = new JSONObject();
    	
    	try 
    	{
    		int width = placement.pixelsToDp(placement.getRoot().getWidth());
    		int height = placement.pixelsToDp(placement.getRoot().getHeight());
			
			result.put("width", width);
			result.put("height", height);
			result.put("useCustomClose", false);
			result.put("isModal", true);
		} 
    	catch (JSONException e) 
    	{
			e.printStackTrace();
		}
    	
    	return result.toString();
    }
    
    /**
     * Builds the web view and wrapper before configure. Plain HTML is shown at once. MRAID
     * markup gets an orientation record and a close timer here, but its placement is shown only
     * when the page has loaded.
     */
    public void initialize()
    {
    	// Order matters: placement and webView must exist before the listeners, the content and
    	// configure use them.
    	placement = new OverlayLayout(contextRef.get());
    	isMraid = this.props.optBoolean("isMraid", false);
    	webView = new MraidWebView(contextRef.get());
    	// The page-load listener drives MRAID display; the URL click handler sends external links
    	// through click tracking and navigate.
    	webView.addPageLoadedListener(new MraidPageLoadedListener(this));
    	webView.setExternalUrlClickListener(new UrlClickHandler(this));
		
	    String contents = this.props.optString("markup", "<html/>");
	    
	    webView.getSettings().setDefaultTextEncodingName("utf-8");
	    webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
	    
	    // JavaScript stays off unless the props key jsEnabled is true.
	    boolean enabled = this.props.optBoolean("jsEnabled", false);
	    webView.getSettings().setJavaScriptEnabled(enabled);
	    webView.getSettings().setLoadWithOverviewMode(true);

	    // Starts as loading; MraidPageLoadedListener moves it to default once the page loads.
	    state = "loading";
	    
	    // Plain markup loads against a fixed https base URL so relative references resolve;
	    // missing markup falls back to an empty html element.
	    if(isMraid == false)
	    	webView.loadDataWithBaseURL("https://ads.example/", contents, "text/html", "utf-8", null);
	    else
	    {
	    	// These defaults describe an unlocked, unforced orientation and are what
	    	// getOrientationProperties returns until setOrientation changes them.
	    	orientationProps = new JSONObject();
	    	
	    	try 
	    	{
				orientationProps.put("allowOrientationChange", true);
				orientationProps.put("forceOrientation", "none");
			} 
	    	catch (JSONException e)
	    	{
				e.printStackTrace();
			}
	    	
	    	webView.setBridgeHost(this);
	    	webView.loadHtml(contents);
	    	
	    	// Created here but posted only after the page loads, by MraidPageLoadedListener.
	    	closeTimeoutTask = new CloseTimeoutTask(this);
	    }
	    
	    int screenHeight = AdAnalytics.getInstance().screen.getHeight();
	    
	    webView.setPadding(0, 0, 0, 0);	    
	    FrameLayout wrapper = new FrameLayout(contextRef.get());
	    
	    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
	    webView.setLayoutParams(params);
	    wrapper.addView(webView);
	    
	    // The wrapper is getMaxWidth by getMaxHeight pixels, while the web view fills the wrapper.
	    FrameLayout.LayoutParams wrapperParams = new FrameLayout.LayoutParams(getMaxWidth(), getMaxHeight());
	    wrapper.setLayoutParams(wrapperParams);
	    
	    placement.setContentView(wrapper);
	    configure();
	    
	    if(isMraid == false)
	    	placement.show();

		// The initial scale in percent is screen height over ad height; for example, a 1920 px
		// screen with a 960 px maximum height gives 200, and a negative result is not applied.
		double scaleValue = 100.0 * ((double) screenHeight / getMaxHeight());
		
		int scale = (int) Math.round(scaleValue);
		
		if(scale >= 0)
			webView.setInitialScale(scale);
    }
    
    /**
     * Publishes window.MRAID_ENV with MRAID version 3.0 and fixed SDK name and version strings;
     * the script's result is discarded through IgnoreResultCallback.
     */
    @Override
    public void notifyReady()
    {
    	JSONObject options = new JSONObject();
    	
    	try 
    	{
    		options.put("version", "3.0");
			options.put("sdk", "Example Ads SDK");
			options.put("sdkVersion", "1.4.3");
			
			String js = "window.MRAID_ENV = " + options.toString() + ";";
			
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
				webView.evaluateJavascript(js, new IgnoreResultCallback(this));
			else
				webView.loadUrl("javascript:" + js);			
		} 
    	catch (JSONException e) 
		{
			e.printStackTrace();
		}
    }

    
    /**
     * Null for plain HTML ads, since orientationProps is only created for MRAID markup.
     */
    @Override
    public String getOrientationProperties()
    {
    	return orientationProps != null ? orientationProps.toString() : null;
    }
}
