package ru.pelraro.logic.content;

/**
 * Thrown when an access event cannot reach what it works on: its screen is gone or the data is
 * not there.
 */
public class AccessibilityException extends Exception {

    /**
     * A checked exception: callers must catch it or declare it.
     */
    public AccessibilityException(String message) {
        super(message);
    }
}
