package ru.pelraro.ui;

/**
 * The request codes the app's screens ask for results under.
 */
public enum RequestCode {
    UNKNOWN(0),
    CLEAN_FOLDER(1);

    private final int mCode;

    RequestCode(int code) {
        mCode = code;
    }

    /**
     * The constant of a code, UNKNOWN for a code no constant has.
     */
    public static RequestCode from(int code) {
        for (RequestCode requestCode : values()) {
            if (requestCode.mCode == code) {
                return requestCode;
            }
        }
        return UNKNOWN;
    }
}
