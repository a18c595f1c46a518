package ru.pelraro.data.entities.ad;

/**
 * Where in the app an ad content is shown.
 */
public class AdLocation {

    private final Type mType;

    private AdLocation(Type type) {
        mType = type;
    }

    public static AdLocation withType(Type type) {
        return new AdLocation(type);
    }

    public enum Type {
        /**
         * FOLDER is the only location the type allows.
         */
        FOLDER
    }
}
