package org.valmedex;

/**
 * Built only through EnvironmentModuleConfigBuilder, since the constructor is package-private.
 */
public class EnvironmentModuleConfig extends ModuleConfig {
    EnvironmentModuleConfig(EnvironmentModuleConfigBuilder builder) {
        super(builder);
    }
}
