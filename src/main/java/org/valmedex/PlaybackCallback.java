/*
 * Receives play and pause notifications through two abstract hooks.
 */
package org.valmedex;

public abstract class PlaybackCallback
{
  public abstract void onPlay();

  public abstract void onPause();
}
