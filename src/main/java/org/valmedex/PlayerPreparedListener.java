/*
 * Runs once the media player is prepared. Unless the frame is stopped, it hands the player to the
 * frame, hides the spinner, starts the video and applies the sound settings. It fires startup
 * callbacks only when initializing, then marks the frame playing, sets the duration, starts the
 * progress timer and tracks the start and impression events.
 */
package org.valmedex;

import android.media.MediaPlayer;

class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
                final AdFrame container;
                /**
                 * Fallback length in seconds, used only if the video view cannot report its
                 * duration.
                 */
                final double videoDuration;

                PlayerPreparedListener(AdFrame container, double videoDuration) {
                    this.container = container;
                    this.videoDuration = videoDuration;
                }

                @Override
                public void onPrepared(MediaPlayer player) {
                    if (container.state == "stopped") return;

                    container.setMediaPlayer(player);
                    container.loadingIndicator.hideSpinner();
                    container.videoView.start();
                    if (container.hasOption("soundControl")) {
                        container.setSoundEnabled(container.soundEnabled);
                        container.updateSoundButtons();
                    }
                    if (container.hasOption("continuous") && container.state == "playing") {
                        container.continuePlayback();
                    }
                    // Because state is set to playing just below, the startup callbacks run only
                    // on the prepare that leaves the initializing state; later prepares skip them.
                    if (container.state == "initializing") {
                        for (StartupCallback cb : container.startupCallbacks) {
                            cb.onStart();
                        }

                    }
                    container.state = "playing";
                    double duration = videoDuration;
                    try {
                        // The video view reports milliseconds, so for example 15500 becomes 15.5
                        // seconds.
                        duration = container.videoView.getDuration() / 1000.0d;
                    } catch (IllegalStateException ignored) {
                    }
                    container.setDuration(duration);
                    container.progressTimer.startTimer();
                    container.trackEvent("start");
                    container.trackEvent("impression");
                }
            }
