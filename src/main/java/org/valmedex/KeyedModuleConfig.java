package org.valmedex;

/**
 * Built only through KeyedModuleConfigBuilder, since the constructor is package-private.
 */
public class KeyedModuleConfig extends ModuleConfig {
    KeyedModuleConfig(KeyedModuleConfigBuilder builder) {
        super(builder);
    }
}
