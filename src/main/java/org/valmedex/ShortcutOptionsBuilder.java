package org.valmedex;

/**
 * Every setter returns this so calls can chain. Until they are set, listener and sessionKey are
 * null and cacheEnabled is false.
 */
public class ShortcutOptionsBuilder extends ModuleConfigBuilder<ShortcutOptionsBuilder> {
    EventTracker listener;
    String sessionKey;
    boolean cacheEnabled;

    public ShortcutOptionsBuilder setListener(EventTracker listener) {
        this.listener = listener;
        return this;
    }

    public ShortcutOptionsBuilder setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
        return this;
    }

    public ShortcutOptionsBuilder setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
        return this;
    }

    /**
     * Each call returns a new options object.
     */
    public ShortcutOptions build() {
        return new ShortcutOptions(this);
    }
}
