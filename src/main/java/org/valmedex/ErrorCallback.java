package org.valmedex;

/**
 * Callback run when an ad fails to load.
 */
public abstract class ErrorCallback
{
  /**
   * Called if an ad failed to load.
   */
  public abstract void onError();
}
