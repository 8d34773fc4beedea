package org.valmedex;

/**
 * Callback run once an ad has finished loading.
 */
public abstract class CompletionCallback
{
  /**
   * Called once the ad has finished loading.
   */
  public abstract void onComplete();
}
