package org.valmedex;

/**
 * Adds no methods; it only gives MapLogCallback a name for the activity module.
 */
public interface ActivityModuleLogCallback extends MapLogCallback {
}
