package org.valmedex;

/**
 * Adds no settings of its own; the base builder holds them all.
 */
public class ServerModuleConfigBuilder extends ModuleConfigBuilder<ServerModuleConfigBuilder> {
    public ServerModuleConfig build() {
        return new ServerModuleConfig(this);
    }
}
