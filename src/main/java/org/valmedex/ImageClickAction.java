/*
 * Callback for a tap on the image ad's image view.
 */
package org.valmedex;

public abstract class ImageClickAction {
    public abstract void onClick();
}
