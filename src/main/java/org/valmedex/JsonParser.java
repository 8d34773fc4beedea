package org.valmedex;

/**
 * Parses a JSON text into a plain object (see {@link JsonUtils}).
 */
public class JsonParser {
    /**
     * Returns null instead of throwing when the text does not bind.
     */
    public <T> T fromJson(String json, Class<T> type) {
        return JsonUtils.fromJson(json, type);
    }
}
