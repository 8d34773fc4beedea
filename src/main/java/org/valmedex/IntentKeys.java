package org.valmedex;

/**
 * Sender and receiver of command intents must both use these exact strings.
 */
public final class IntentKeys {
    public static final String EXTRA_COMMAND = "command";
    public static final String ACTION_SUFFIX = ".COMMAND";
}
