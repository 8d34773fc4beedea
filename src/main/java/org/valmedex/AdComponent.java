/*
 * Base for components bound to one AdFrame host, with a start hook and a step hook that takes a
 * seconds count.
 */
package org.valmedex;

abstract class AdComponent
{
	final AdFrame host;
	
	public abstract void start();	
	public abstract void step(int seconds);

	AdComponent(AdFrame host)
	{
		this.host = host;
	}

}
