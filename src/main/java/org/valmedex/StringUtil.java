package org.valmedex;

public class StringUtil {
    /** Null-safe trim. */
    public static String clean(String value) {
        // Null stays null. Text that is only whitespace comes back with no characters.
        return value == null ? null : value.trim();
    }
}
