/*
 * Runnable that makes the owner's companion view visible and, on API 11 and later, spins it in
 * around the Y axis over one second.
 */
package org.valmedex;

import android.animation.ObjectAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

class RotateInAnimation implements Runnable {
                final DelayedShowTask task;

                RotateInAnimation(DelayedShowTask task) {
                    this.task = task;
                }

                @Override
                public void run() {
                    task.owner.companionView.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        // Going from 270 to 360 degrees, the view turns from edge-on to facing
                        // forward, easing in and out.
                        float[] values = {270,360};
                        ObjectAnimator oa = ObjectAnimator.ofFloat(task.owner.companionView, "rotationY", values);
                        oa.setDuration(1000);
                        oa.setInterpolator(new AccelerateDecelerateInterpolator());
                        oa.start();
                    }
                }
            }
