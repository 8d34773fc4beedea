package org.valmedex;

public class ActivityModuleConfigBuilder extends ModuleConfigBuilder<ActivityModuleConfigBuilder> {
    /**
     * Each call returns a new config built from the builder's current settings.
     */
    public ActivityModuleConfig build() {
        return new ActivityModuleConfig(this);
    }
}
