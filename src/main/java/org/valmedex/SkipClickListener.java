/*
 * Handles a tap on the skip control: the skip event is tracked first, then the frame's skip action
 * runs if one is set.
 */
package org.valmedex;

import android.view.View;

class SkipClickListener implements View.OnClickListener {
                final AdFrame container;

                SkipClickListener(AdFrame container) {
                    this.container = container;
                }

                @Override
                public void onClick(View v) {
                    container.trackEvent("skip");
                    if (container.skipAction != null) {
                        container.skipAction.onAction();
                    }
                }
            }
