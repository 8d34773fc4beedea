package org.valmedex;

import java.util.HashMap;

/** A map sized for the given capacity. */
public class CompactMap<K, V> extends HashMap<K, V> {

    public CompactMap(int capacity) {
        super(capacity);
    }
}
