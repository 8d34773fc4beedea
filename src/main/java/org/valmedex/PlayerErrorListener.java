/*
 * Forwards media player errors to each registered error listener, passing along the player's what
 * and extra codes with the frame's stored error message.
 */
package org.valmedex;

import android.media.MediaPlayer;

class PlayerErrorListener implements MediaPlayer.OnErrorListener {
                final AdFrame container;

                PlayerErrorListener(AdFrame container) {
                    this.container = container;
                }

                @Override
                public boolean onError(MediaPlayer player,
                        int what,
                        int extra) {
                    // Every listener gets the same message string from the frame, whatever the
                    // codes are.
                    for (ErrorListener cb : container.errorListeners) {
                        cb.onPlaybackError(what, extra, container.errorMessage);
                    }
                    // Returning true marks the error as handled, so the
                    // completion listener is not called.
                    return true;
                }
            }
