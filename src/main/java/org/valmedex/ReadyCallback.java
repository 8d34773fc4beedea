/*
 * A single abstract onReady hook for subclasses to implement.
 */
package org.valmedex;

public abstract class ReadyCallback
{
  public abstract void onReady();
}
