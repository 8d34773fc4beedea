/*
 * Posted by LoadingSpinner to hide its progress bar; GONE also frees the space it took in the
 * layout.
 */
package org.valmedex;

import android.view.View;

class HideSpinnerTask implements Runnable
{
	final LoadingSpinner spinner;
	
	HideSpinnerTask(LoadingSpinner spinner)
	{
		this.spinner = spinner;
	}

	@Override
	public void run()
	{
		spinner.spinner.setVisibility(View.GONE);
	}
}
