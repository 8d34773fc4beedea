package org.valmedex;

public interface ValueListener<T> {

    /**
     * Only the new value is passed. The old value is not available.
     */
    void onValueChanged(T value);
}
