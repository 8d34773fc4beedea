/*
 * Scale callback handed to the bubble's gesture listener; it ignores every value it receives.
 */
package org.valmedex;

class BubbleScaleCallback implements ValueListener<Float> {

    final FloatingBubble bubble;

    BubbleScaleCallback(FloatingBubble bubble) {
        this.bubble = bubble;
    }

    @Override
    public void onValueChanged(Float value) {
    }

}
