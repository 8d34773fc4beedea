package org.valmedex;

/**
 * Made only by EventModuleConfigBuilder, since the constructor is package-private.
 */
public class EventModuleConfig extends ModuleConfig {
    EventModuleConfig(EventModuleConfigBuilder builder) {
        super(builder);
    }
}
