package org.valmedex;

/**
 * Callback fired when the bubble is swiped.
 */
public interface BubbleSwipeListener {

	/**
	 * alignLeft is the bubble's alignLeft flag at the time of the swipe.
	 */
	void onSwiped(boolean alignLeft);

}
