package org.valmedex;

/**
 * Callback fired when the bubble is dismissed.
 */
public interface BubbleVisibilityListener {

	void onVisibilityChanged(boolean visible);

}
