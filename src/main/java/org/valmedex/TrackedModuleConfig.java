package org.valmedex;

public class TrackedModuleConfig extends ModuleConfig {
    /**
     * This type has no fields of its own. Every setting comes through ModuleConfig from the
     * builder.
     */
    TrackedModuleConfig(TrackedModuleConfigBuilder builder) {
        super(builder);
    }
}
