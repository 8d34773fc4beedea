package org.valmedex;

public class KeyedModuleConfigBuilder extends ModuleConfigBuilder<KeyedModuleConfigBuilder> {
    /**
     * Each call returns a new config built from this builder.
     */
    public KeyedModuleConfig build() {
        return new KeyedModuleConfig(this);
    }
}
