/*
 * A single abstract start hook for subclasses to implement.
 */
package org.valmedex;

public abstract class StartCallback
{
  public abstract void onStart();
}
