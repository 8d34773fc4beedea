/*
 * Reacts to media player info events by showing the frame's loading spinner when buffering starts
 * and hiding it when buffering ends; other info codes are ignored.
 */
package org.valmedex;

import android.media.MediaPlayer;

class PlaybackInfoListener implements MediaPlayer.OnInfoListener {
                final AdFrame container;

                PlaybackInfoListener(AdFrame container) {
                    this.container = container;
                }

                @Override
                public boolean onInfo(MediaPlayer mp, int what, int extra) {
                    switch (what) {
                        case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                            container.loadingIndicator.showSpinner();
                            break;

                        case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                            container.loadingIndicator.hideSpinner();
                            break;

                        default:
                            break;
                    }
                    // Returning false reports the info event as not handled, while the spinner is
                    // toggled either way.
                    return false;
                }
            }
