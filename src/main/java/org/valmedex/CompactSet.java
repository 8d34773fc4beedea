package org.valmedex;

import java.util.HashSet;

/** A set sized for the given capacity. */
public class CompactSet<E> extends HashSet<E> {

    public CompactSet(int capacity) {
        super(capacity);
    }
}
