/*
 * When tapped, turns the frame's sound setting off, then refreshes the sound buttons so they match
 * the new setting.
 */
package org.valmedex;

import android.view.View;

class SoundOffClickListener implements View.OnClickListener {
                final AdFrame container;

                SoundOffClickListener(AdFrame container) {
                    this.container = container;
                }

                @Override
                public void onClick(View v) {
                    container.setSoundEnabled(false);
                    container.updateSoundButtons();
                }
            }
