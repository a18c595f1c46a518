package ru.pelraro.config;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Backs a configuration interface with a JSON object. {@code getX()} and
 * {@code isX()} read key {@code x} (the snake_case of X, or its camelCase where the document uses
 * that), {@code boolean hasX()} tells whether the key is present, a nested interface is the nested
 * object (empty when absent), and Lists and Maps are read as such. Methods whose key the name does
 * not give are listed in the key table as "declaring interface#method" to key; any other method
 * (obfuscated names, merge, accept) is not supported.
 */
final class JsonConfigurationHandler implements InvocationHandler {

    private final JSONObject mJson;
    private final Map<String, String> mKeys;

    private JsonConfigurationHandler(JSONObject json, Map<String, String> keys) {
        mJson = json;
        mKeys = keys;
    }

    static <T> T create(Class<T> type, JSONObject json, Map<String, String> keys) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                new JsonConfigurationHandler(json, keys)));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        // Equality and hash go by proxy identity. toString, and any other Object method, returns
        // the backing JSON.
        if (method.getDeclaringClass() == Object.class) {
            switch (name) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                default:
                    return "JsonConfiguration" + mJson;
            }
        }
        // A key-table entry wins over the name-derived key.
        String key = mKeys.get(method.getDeclaringClass().getName() + "#" + name);
        if (key != null) {
            return read(mJson.opt(key), method.getGenericReturnType());
        }
        // Only a hasX returning primitive boolean tests presence. Any other hasX falls through to
        // the last branch and reads key has_x. Any method with arguments throws.
        if (args == null && name.startsWith("has") && method.getReturnType() == boolean.class) {
            return mJson.has(keyOf(name.substring(3)));
        }
        // The length check keeps a bare get() or is() away from keyOf, where charAt(0) of an empty
        // string would throw.
        if (args == null && name.startsWith("get") && name.length() > 3) {
            return read(mJson.opt(keyOf(name.substring(3))), method.getGenericReturnType());
        }
        if (args == null && name.startsWith("is") && name.length() > 2) {
            return read(mJson.opt(keyOf(name.substring(2))), method.getGenericReturnType());
        }
        if (args == null && name.startsWith("has")) {
            // A value whose key itself starts with "has", such as has_menu_item.
            return read(mJson.opt(keyOf(name)), method.getGenericReturnType());
        }
        throw new UnsupportedOperationException(method.toString());
    }

    // The snake_case key of a property name, or its camelCase key when only that one is present.
    private String keyOf(String property) {
        // For example, "CmpEnabled" gives snake "cmp_enabled" and camel "cmpEnabled". Each
        // uppercase letter gets its own underscore, so "OAuthButton" becomes "o_auth_button".
        StringBuilder snake = new StringBuilder();
        for (int i = 0; i < property.length(); i++) {
            char c = property.charAt(i);
            if (Character.isUpperCase(c)) {
                if (i > 0) {
                    snake.append('_');
                }
                snake.append(Character.toLowerCase(c));
            } else {
                snake.append(c);
            }
        }
        String camel = Character.toLowerCase(property.charAt(0)) + property.substring(1);
        // The snake_case key is used when both keys or neither are present. The camelCase key is
        // used only when it alone exists.
        return !mJson.has(snake.toString()) && mJson.has(camel) ? camel : snake.toString();
    }

    private Object read(Object value, Type type) {
        // For parameterized types only the raw type decides the branch. Element and value types
        // are read recursively.
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        // An absent key and JSON null are treated alike. A boolean gives false, a List or Map
        // gives an empty one, and an interface gives an empty nested object, so chained getters
        // never see null.
        if (value == null || value == JSONObject.NULL) {
            if (raw == boolean.class) {
                return false;
            } else if (raw == List.class) {
                return Collections.emptyList();
            } else if (raw == Map.class) {
                return Collections.emptyMap();
            } else if (raw.isInterface()) {
                return create(raw, new JSONObject(), mKeys);
            }
            return null;
        }
        if (raw == String.class) {
            // Any value is accepted as a String, so number 5 becomes "5".
            return value.toString();
        } else if (raw == Boolean.class || raw == boolean.class) {
            // A string converts through Boolean.valueOf, which makes only "true", in any case,
            // true. Non-numeric strings throw NumberFormatException, and a fraction truncates: 2.9
            // gives 2.
            return value instanceof Boolean ? value : Boolean.valueOf(value.toString());
        } else if (raw == Integer.class || raw == int.class) {
            return value instanceof Number ? ((Number) value).intValue() : Integer.valueOf(value.toString());
        } else if (raw == Long.class || raw == long.class) {
            return value instanceof Number ? ((Number) value).longValue() : Long.valueOf(value.toString());
        } else if (raw.isEnum()) {
            return enumConstant(raw, value.toString());
        } else if (raw == List.class) {
            // This assumes a JSONArray, and any other JSON type throws ClassCastException. Lists
            // and maps come back unmodifiable, and a map keeps the JSONObject's iteration order.
            Type element = ((ParameterizedType) type).getActualTypeArguments()[0];
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                list.add(read(array.opt(i), element));
            }
            return Collections.unmodifiableList(list);
        } else if (raw == Map.class) {
            Type valueType = ((ParameterizedType) type).getActualTypeArguments()[1];
            JSONObject object = (JSONObject) value;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, read(object.opt(key), valueType));
            }
            return Collections.unmodifiableMap(map);
        }
        // Any other type is taken as a nested configuration interface that shares the same key
        // table.
        return create(raw, (JSONObject) value, mKeys);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object enumConstant(Class<?> type, String name) {
        return Enum.valueOf((Class<? extends Enum>) type, name);
    }
}
