/*
 * Typed option store that the overlay and ad classes extend. Strings, integers and booleans live
 * in separate maps keyed by name, so the same key can hold one value of each type. The setOption()
 * overloads choose the map from the argument type.
 */
package org.valmedex;

import java.util.HashMap;

public class PropertyStore {
    protected HashMap<String, String> stringProps;
    protected HashMap<String, Integer> intProps;
    protected HashMap<String, Boolean> boolProps;

    public PropertyStore() {
        stringProps = new HashMap<>();
        intProps = new HashMap<>();
        boolProps = new HashMap<>();
    }

    public void putInt(String key, int value) {
        this.intProps.put(key, value);
    }

    public void putBoolean(String key, Boolean value) {
        this.boolProps.put(key, value);
    }

    public void putString(String key, String value) {
        this.stringProps.put(key, value);
    }

    /**
     * A key that was never set reads as false.
     */
    protected Boolean getBoolean(String key) {
        return this.boolProps.containsKey(key) && this.boolProps.get(key);
    }

    protected boolean hasInt(String key) {
        return this.intProps.containsKey(key);
    }

    protected boolean hasString(String key) {
        return this.stringProps.containsKey(key);
    }

    public String getString(String key) {
        return this.stringProps.get(key);
    }

    /**
     * Callers check hasInt() first, because unboxing the null returned for a missing key throws
     * NullPointerException.
     */
    public int getInt(String key) {
        return this.intProps.get(key);
    }

    public void setOption(String key, boolean value) {
        putBoolean(key, value);
    }

    public void setOption(String key, int value) {
        putInt(key, value);
    }

    public void setOption(String key, String value) {
        putString(key, value);
    }

    /** A boolean option that is set and true. */
    public boolean hasOption(String key) {
        return getBoolean(key);
    }
}
