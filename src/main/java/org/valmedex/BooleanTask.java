package org.valmedex;

/**
 * A unit of work that answers whether it wants to run again.
 */
public interface BooleanTask {
    /**
     * Return true to be run again, false when the work is done.
     */
    boolean execute();
}
