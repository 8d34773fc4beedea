/*
 * Manages a 45 dp progress bar centred in the host AdFrame and created lazily on first show.
 * Visibility changes are posted through a Handler instead of being applied directly, so they run
 * on the looper saved by the first getHandler call.
 */
package org.valmedex;

import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

class LoadingSpinner
{
	final AdFrame host;
	ProgressBar spinner;
	Looper looper;
	
	public LoadingSpinner(AdFrame host)
	{
		this.host = host;
	}
	
	/**
	 * Creates and adds the bar only once; later calls reuse it.
	 */
	public void ensureSpinner()
	{
		if(spinner == null)
		{
			spinner = new ProgressBar(host.context);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(host.dpToPx(45), host.dpToPx(45));
			params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
			spinner.setLayoutParams(params);
			host.addView(spinner);
		}
	}
	
	/**
	 * Does nothing before the spinner has been created.
	 */
	public void hideSpinner()
	{
		if(spinner != null)
		{
			getHandler().postDelayed(new HideSpinnerTask(this), 0);
		}
	}
	
	public void showSpinner()
	{
		ensureSpinner();
		getHandler().postDelayed(new ShowSpinnerTask(this), 0);
	}	
	
	/**
	 * The first call binds to the calling thread's looper, which must exist or new Handler throws,
	 * and saves it; later calls post to that same looper.
	 */
	Handler getHandler()
	{
		Handler handler = null;
		
		if(looper == null)
		{
			handler = new Handler();
			looper = handler.getLooper();
		}
		else
			handler = new Handler(looper);
		
		return handler;
	}

}
