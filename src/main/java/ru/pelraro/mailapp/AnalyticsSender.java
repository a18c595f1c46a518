package ru.pelraro.mailapp;

import ru.pelraro.util.log.AndroidLogger;
import ru.pelraro.util.log.Logger;

/**
 * Sends the configuration parser's analytics events; with no analytics backend here, they end in
 * the app's logger.
 */
public class AnalyticsSender {

    private final Logger mLogger = new AndroidLogger("AnalyticsSender");

    public void sendRequiredFieldMissing(String field) {
        // String concatenation turns a null field into "null" in the log line.
        mLogger.info("configuration_required_field_missing field=" + field);
    }
}
