package org.valmedex;

/**
 * Callback run when an ad is closed.
 */
public abstract class CloseCallback
{
  /**
   * Called when the ad is closed.
   */
  public abstract void onClose();
}
