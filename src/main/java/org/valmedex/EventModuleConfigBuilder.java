package org.valmedex;

public class EventModuleConfigBuilder extends ModuleConfigBuilder<EventModuleConfigBuilder> {
    /**
     * Each call returns a new config built from this builder.
     */
    public EventModuleConfig build() {
        return new EventModuleConfig(this);
    }
}
