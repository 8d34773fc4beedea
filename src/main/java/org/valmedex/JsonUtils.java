package org.valmedex;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Binds JSON to plain objects by their fields: the key is the field's name, or its
 * {@link JsonKey}. Missing keys leave a field as it is; null fields are not written.
 */
public final class JsonUtils {
    /**
     * Any failure gives null, whether bad JSON or a type mismatch. The top level must be a JSON
     * object.
     */
    public static <T> T fromJson(String json, Class<T> type) {
        try {
            return type.cast(convert(new JSONObject(json), type));
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T fromBytes(byte[] data, Class<T> type) {
        return fromJson(new String(data, StandardCharsets.UTF_8), type);
    }

    /**
     * A null value gives the text "null".
     */
    public static String toJson(Object value) {
        return String.valueOf(toJsonValue(value));
    }

    public static byte[] toBytes(Object value) {
        return toJson(value).getBytes(StandardCharsets.UTF_8);
    }

    private static Object convert(Object value, Type type) throws Exception {
        // JSON null becomes null, which a primitive field then ignores.
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        // Only plain classes and parameterized types work; any other Type fails this cast.
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        Type[] args = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments() : new Type[0];
        String text = value.toString();
        // An Object field gets the text form, so a nested object or array becomes its JSON string.
        if (raw == String.class || raw == Object.class) {
            return text;
        } else if (raw == int.class || raw == Integer.class) {
            // Numbers are truncated, so 3.9 becomes 3, while the string "3.9" throws.
            return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(text);
        } else if (raw == long.class || raw == Long.class) {
            return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(text);
        } else if (raw == double.class || raw == Double.class) {
            return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(text);
        } else if (raw == float.class || raw == Float.class) {
            return value instanceof Number ? ((Number) value).floatValue() : Float.parseFloat(text);
        } else if (raw == boolean.class || raw == Boolean.class) {
            // Any non-zero number is true; text is true only for "true", ignoring case.
            return value instanceof Number ? ((Number) value).intValue() != 0 : Boolean.parseBoolean(text);
        } else if (raw == Class.class) {
            // The text must be a fully qualified class name, which is the form toJsonValue writes.
            return Class.forName(text);
        } else if (List.class.isAssignableFrom(raw)) {
            // Without a type argument, elements are converted as Object, which turns them into
            // strings.
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(convert(array.get(i), args.length > 0 ? args[0] : Object.class));
            }
            return list;
        } else if (Map.class.isAssignableFrom(raw)) {
            JSONObject object = (JSONObject) value;
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, convert(object.get(key), args.length > 1 ? args[1] : Object.class));
            }
            return map;
        }
        // Any other type needs a no-argument constructor, which may be private.
        JSONObject object = (JSONObject) value;
        Constructor<?> constructor = raw.getDeclaredConstructor();
        constructor.setAccessible(true);
        Object result = constructor.newInstance();
        for (Field field : fields(raw)) {
            String key = keyOf(field);
            if (object.has(key)) {
                Object converted = convert(object.get(key), field.getGenericType());
                // A null leaves a primitive field at its default; other fields are set to null.
                if (converted != null || !field.getType().isPrimitive()) {
                    field.set(result, converted);
                }
            }
        }
        return result;
    }

    private static Object toJsonValue(Object value) {
        try {
            if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
                return value;
            } else if (value instanceof Class) {
                return ((Class<?>) value).getName();
            } else if (value instanceof Collection) {
                JSONArray array = new JSONArray();
                for (Object item : (Collection<?>) value) {
                    array.put(toJsonValue(item));
                }
                return array;
            } else if (value instanceof Map) {
                JSONObject object = new JSONObject();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    // Keys are written with String.valueOf, so a null key becomes "null".
                    object.put(String.valueOf(entry.getKey()), toJsonValue(entry.getValue()));
                }
                return object;
            }
            JSONObject object = new JSONObject();
            for (Field field : fields(value.getClass())) {
                Object fieldValue = field.get(value);
                // Null fields are left out instead of being written as JSON null.
                if (fieldValue != null) {
                    object.put(keyOf(field), toJsonValue(fieldValue));
                }
            }
            return object;
        } catch (Exception e) {
            // Wraps reflection errors, so toJson throws an unchecked exception while fromJson
            // returns null.
            throw new IllegalArgumentException(e);
        }
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> result = new ArrayList<>();
        // Subclass fields come before superclass fields. When two fields share a key, writing
        // keeps the superclass's value.
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Static, transient and synthetic fields are never read or written.
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    result.add(field);
                }
            }
        }
        return result;
    }

    private static String keyOf(Field field) {
        JsonKey key = field.getAnnotation(JsonKey.class);
        return key != null ? key.name() : field.getName();
    }
}
