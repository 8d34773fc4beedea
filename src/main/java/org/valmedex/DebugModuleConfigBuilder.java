package org.valmedex;

public class DebugModuleConfigBuilder extends ModuleConfigBuilder<DebugModuleConfigBuilder> {
    /**
     * Each call builds a new config from the builder's current values.
     */
    public DebugModuleConfig build() {
        return new DebugModuleConfig(this);
    }
}
