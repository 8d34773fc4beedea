package org.valmedex;

/**
 * Adapts AdViewCallback completion into a BehaviorCallback call that carries owner.
 */
class ActionWrapper implements AdViewCallback {

    final ScrollState owner;
    final BehaviorCallback callback;

    ActionWrapper(ScrollState owner, BehaviorCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        callback.onComplete(owner);
    }

}
