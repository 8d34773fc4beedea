/*
 * Forwards each click on the view it is set on to the ad frame's click handling, and does no other
 * work.
 */
package org.valmedex;

import android.view.View;

class ClickBoxClickListener implements View.OnClickListener {
                final AdFrame container;

                ClickBoxClickListener(AdFrame container) {
                    this.container = container;
                }

                @Override
                public void onClick(View v) {
                    container.handleClick();
                }
            }
