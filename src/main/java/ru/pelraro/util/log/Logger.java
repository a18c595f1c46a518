package ru.pelraro.util.log;

/**
 * A named logger; {@link #createLogger(String)} gives a child logger whose tag extends this one's.
 */
public interface Logger {

    void debug(String message);

    void info(String message);

    void warn(String message);

    void warn(String message, Throwable throwable);

    void error(String message);

    void error(String message, Throwable throwable);

    /**
     * In AndroidLogger, the child's tag is the parent's tag, a slash, then the given tag.
     */
    Logger createLogger(String tag);
}
