package ru.pelraro.utils;

/**
 * Casts that say what was expected when they fail.
 */
public final class CastUtils {

    private CastUtils() {
    }

    public static <T> T cast(Object object, Class<T> type) {
        // Null is an instance of no type, so a null object throws too.
        if (!type.isInstance(object)) {
            throw new ClassCastException(object + " must be a " + type.getName());
        }
        return type.cast(object);
    }
}
