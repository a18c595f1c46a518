package ru.pelraro.util.asserter;

import android.content.Context;

import ru.pelraro.util.log.AndroidLogger;
import ru.pelraro.util.log.Logger;

/**
 * Hands out the asserters of the app's areas. With no crash reporting backend here, an asserter's
 * reports end in the app's log, under the area's name.
 */
public final class Assertions {

    private Assertions() {
    }

    public static Asserter getAsserter(Context context, String name) {
        // Tags read "Asserter/<name>", so each area's reports can be filtered by its name.
        Logger logger = new AndroidLogger("Asserter").createLogger(name);
        // fail maps to error, so the cause's stack trace is logged too.
        return logger::error;
    }
}
