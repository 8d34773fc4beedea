/*
 * When the media player finishes, records a finish event and then notifies each registered
 * completion action in list order.
 */
package org.valmedex;

import android.media.MediaPlayer;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
                final AdFrame container;

                PlaybackCompletionListener(AdFrame container) {
                    this.container = container;
                }

                @Override
                public void onCompletion(MediaPlayer mp) {

                    // The event is tracked before any callback runs, so it is recorded even if a
                    // completion action throws.
                    container.trackEvent("finish");
                    for (CompletedAction a : container.completedActions) {
                        a.notifyCompletion();
                    }
                }
            }
