package org.valmedex;

public class CredentialModuleConfigBuilder extends ModuleConfigBuilder<CredentialModuleConfigBuilder> {
    /**
     * Each call builds a new config from the builder's current values.
     */
    public CredentialModuleConfig build() {
        return new CredentialModuleConfig(this);
    }
}
