/*
 * Callback invoked when the overlay's active close control is clicked.
 */
package org.valmedex;

public abstract class HideAction {
    public abstract void onSkip();
}
