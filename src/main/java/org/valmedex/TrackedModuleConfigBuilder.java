package org.valmedex;

public class TrackedModuleConfigBuilder extends ModuleConfigBuilder<TrackedModuleConfigBuilder> {
    /**
     * Each call returns a new config.
     */
    public TrackedModuleConfig build() {
        return new TrackedModuleConfig(this);
    }
}
