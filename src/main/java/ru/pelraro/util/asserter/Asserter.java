package ru.pelraro.util.asserter;

/**
 * Reports a broken expectation (such as a server document the app cannot use) without stopping
 * the app.
 */
public interface Asserter {

    /**
     * Returns normally; the app keeps running after a report.
     */
    void fail(String message, Throwable cause);
}
