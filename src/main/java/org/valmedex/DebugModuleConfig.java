package org.valmedex;

public class DebugModuleConfig extends ModuleConfig {
    /**
     * All values come from the builder; this class adds nothing.
     */
    DebugModuleConfig(DebugModuleConfigBuilder builder) {
        super(builder);
    }
}
