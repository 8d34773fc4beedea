package org.valmedex;

public class ActivityModuleConfig extends ModuleConfig {
    /**
     * Package-private, so configs come only from ActivityModuleConfigBuilder.build().
     */
    ActivityModuleConfig(ActivityModuleConfigBuilder builder) {
        super(builder);
    }
}
