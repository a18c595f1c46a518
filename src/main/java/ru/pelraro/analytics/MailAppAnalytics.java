package ru.pelraro.analytics;

import ru.pelraro.util.log.Logger;

/**
 * The app's analytics events. No analytics backend is available, so each event goes to the logger.
 */
public class MailAppAnalytics {

    private final Logger mLogger;

    public MailAppAnalytics(Logger logger) {
        mLogger = logger;
    }

    public void sendConsentDialogShown(String fromScreen) {
        send("ConsentDialogShown", "from_screen", fromScreen);
    }

    public void sendConsentDialogShownError(String error) {
        send("ConsentDialogShownError", "error", error);
    }

    public void sendConsentDialogNetworkError(String error) {
        send("ConsentDialogNetworkError", "error", error);
    }

    /**
     * Writes one log line per event. For example, send("ConsentDialogShown", "from_screen",
     * "inbox") logs "event ConsentDialogShown {from_screen=inbox}", and a null value prints as
     * "null".
     */
    private void send(String event, String param, String value) {
        mLogger.info("event " + event + " {" + param + "=" + value + "}");
    }
}
