package org.valmedex;

/**
 * What a {@link BaseCallback} receives: the ad unit ({@link AdUnit} implements it).
 */
public interface CallbackResult {
}
