package org.valmedex;

public class EnvironmentModuleConfigBuilder extends ModuleConfigBuilder<EnvironmentModuleConfigBuilder> {
    /**
     * Each call returns a new config built from this builder.
     */
    public EnvironmentModuleConfig build() {
        return new EnvironmentModuleConfig(this);
    }
}
