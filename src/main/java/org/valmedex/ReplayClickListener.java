package org.valmedex;

import android.view.View;

/**
 * Sends clicks to the frame's shared click handling, as TouchEndListener does at the end of a
 * touch.
 */
class ReplayClickListener implements View.OnClickListener {
                final AdFrame container;

                ReplayClickListener(AdFrame container) {
                    this.container = container;
                }

                @Override
                public void onClick(View v) {
                    container.handleClick();
                }
            }
