/*
 * Turns each touch that ends with a finger lift on its view into a click on the ad frame.
 */
package org.valmedex;

import android.view.MotionEvent;
import android.view.View;

class TouchEndListener implements View.OnTouchListener {
                final AdFrame container;

                TouchEndListener(AdFrame container) {
                    this.container = container;
                }

                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // We only act on finishing a touch event.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Because every event is consumed, the view's own touch handling and any
                        // click listener on it do not run.
                        container.handleClick();
                    }
                    // The event is always consumed.
                    return true;
                }

            }
