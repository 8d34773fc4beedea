package org.valmedex;

import android.os.Handler;

/**
 * The handler should run on the UI thread, because the posted task changes view visibility and
 * starts an animation.
 */
class DelayedShowTask extends StartupCallback {
            final AdFrame owner;
            final Handler handler;

            DelayedShowTask(AdFrame owner, Handler handler) {
                this.owner = owner;
                this.handler = handler;
            }

            /*
             * Shows the companion view 1.5 seconds after the video begins playing.
             * 
             * @see org.valmedex.StartupCallback#onStart()
             */
            @Override
            public void onStart() {
                // The delay is in milliseconds; the rotation then takes a further second.
                handler.postDelayed(new RotateInAnimation(this), 1500);
            }
        }
