/*
 * Posted by showSpinner to make the progress bar visible, after ensureSpinner has created it.
 */
package org.valmedex;

import android.view.View;

class ShowSpinnerTask implements Runnable
{
	final LoadingSpinner spinner;
	
	ShowSpinnerTask(LoadingSpinner spinner)
	{
		this.spinner = spinner;
	}

	@Override
	public void run()
	{
		spinner.spinner.setVisibility(View.VISIBLE);
	}
}
