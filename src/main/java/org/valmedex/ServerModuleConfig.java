package org.valmedex;

public class ServerModuleConfig extends ModuleConfig {
    /**
     * Package-private, so instances come from ServerModuleConfigBuilder.build.
     */
    ServerModuleConfig(ServerModuleConfigBuilder builder) {
        super(builder);
    }
}
