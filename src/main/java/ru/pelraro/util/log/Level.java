package ru.pelraro.util.log;

/**
 * Log levels, each with the priority of Android's log it writes at.
 */
public enum Level {
    /**
     * Declared from the lowest to the highest; Log compares levels by this order.
     */
    V(android.util.Log.VERBOSE),
    D(android.util.Log.DEBUG),
    I(android.util.Log.INFO),
    W(android.util.Log.WARN),
    E(android.util.Log.ERROR);

    private final int mPriority;

    Level(int priority) {
        mPriority = priority;
    }

    public int getPriority() {
        return mPriority;
    }
}
