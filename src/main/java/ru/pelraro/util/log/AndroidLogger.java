/*
 * Sends each message straight to android.util.Log under one fixed tag, at the priority its method
 * names. createLogger nests tags with a slash: a logger tagged "Asserter" asked for "mail" writes
 * under "Asserter/mail".
 */
package ru.pelraro.util.log;

/**
 * The {@link Logger} that writes to Android's log under its tag.
 */
public class AndroidLogger implements Logger {

    private final String mTag;

    public AndroidLogger(String tag) {
        mTag = tag;
    }

    @Override
    public void debug(String message) {
        android.util.Log.d(mTag, message);
    }

    @Override
    public void info(String message) {
        android.util.Log.i(mTag, message);
    }

    @Override
    public void warn(String message) {
        android.util.Log.w(mTag, message);
    }

    @Override
    public void warn(String message, Throwable throwable) {
        android.util.Log.w(mTag, message, throwable);
    }

    @Override
    public void error(String message) {
        android.util.Log.e(mTag, message);
    }

    @Override
    public void error(String message, Throwable throwable) {
        android.util.Log.e(mTag, message, throwable);
    }

    @Override
    public Logger createLogger(String tag) {
        // Only the tag is carried over, and nesting again keeps adding to it: "A", then "B", then
        // "C" gives "A/B/C".
        return new AndroidLogger(mTag + "/" + tag);
    }
}
