package org.valmedex;

/**
 * A marker type that declares nothing beyond MapLogCallback.
 */
public interface EventModuleLogCallback extends MapLogCallback {
}
