package org.valmedex;

/**
 * Options of the shortcut module: its event listener, session key and cache switch.
 */
public class ShortcutOptions extends ModuleConfig {
    public final EventTracker listener;
    public final String sessionKey;
    public final boolean cacheEnabled;

    /**
     * The fields are copied and final, so later changes to the builder do not reach this object.
     */
    ShortcutOptions(ShortcutOptionsBuilder builder) {
        super(builder);
        listener = builder.listener;
        sessionKey = builder.sessionKey;
        cacheEnabled = builder.cacheEnabled;
    }
}
