package ru.pelraro.util.log;

/**
 * A class's log: writes to Android's log under the tag and from the level that the class's
 * {@link LogConfig} gives, or under the class's simple name from {@link Level#D}.
 */
public class Log {

    private final String mTag;
    private final Level mLevel;

    private Log(String tag, Level level) {
        mTag = tag;
        mLevel = level;
    }

    public static Log getLog(Class<?> clazz) {
        LogConfig config = clazz.getAnnotation(LogConfig.class);
        if (config == null) {
            return new Log(clazz.getSimpleName(), Level.D);
        }
        // An empty logTag, the default, falls back to the class's simple name.
        String tag = config.logTag().isEmpty() ? clazz.getSimpleName() : config.logTag();
        return new Log(tag, config.logLevel());
    }

    public void d(String message) {
        if (mLevel.compareTo(Level.D) <= 0) {
            android.util.Log.println(Level.D.getPriority(), mTag, message);
        }
    }
}
