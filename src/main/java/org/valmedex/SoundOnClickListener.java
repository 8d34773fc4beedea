/*
 * When tapped, turns the frame's sound setting on, then refreshes the sound buttons so they match
 * the new setting.
 */
package org.valmedex;

import android.view.View;

class SoundOnClickListener implements View.OnClickListener {
                final AdFrame container;

                SoundOnClickListener(AdFrame container) {
                    this.container = container;
                }

                @Override
                public void onClick(View v) {
                    container.setSoundEnabled(true);
                    container.updateSoundButtons();
                }
            }
