/*
 * Click listener whose handler does nothing, so a click on the view it is set on causes no action.
 */
package org.valmedex;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
                final AdFrame container;

                NoOpClickListener(AdFrame container) {
                    this.container = container;
                }

                @Override
                public void onClick(View v) {

                }
            }
