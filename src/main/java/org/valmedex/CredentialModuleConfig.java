package org.valmedex;

public class CredentialModuleConfig extends ModuleConfig {
    /**
     * All values come from the builder; this class adds nothing.
     */
    CredentialModuleConfig(CredentialModuleConfigBuilder builder) {
        super(builder);
    }
}
