/*
 * Shows an error to the user in two steps. A Builder gathers the snackbar target and the text,
 * then show passes both to the reporter's report. The only reporter made here hands the text to
 * the snackbar updater. Each from call makes a new reporter, and each builder call makes a new
 * Builder, so reports share no state.
 */
package ru.pelraro.util.reporter;

import android.content.Context;

import ru.pelraro.snackbar.SnackbarUpdater;

/**
 * Shows errors to the user: built up with {@link #builder()}, then shown.
 */
public abstract class AbstractErrorReporter {

    /**
     * The app's reporter, which shows an error on the given screen's snackbar.
     */
    public static AbstractErrorReporter from(Context context) {
        return new SnackbarErrorReporter();
    }

    public Builder builder() {
        return new Builder(this);
    }

    /**
     * Subclasses decide how the error appears. The Builder passes whatever was set, and null for
     * any setter that was never called.
     */
    protected abstract void report(SnackbarUpdater snackbarUpdater, String message);

    public static class Builder {

        private final AbstractErrorReporter mReporter;
        private SnackbarUpdater mSnackbarUpdater;
        private String mMessage;

        Builder(AbstractErrorReporter reporter) {
            mReporter = reporter;
        }

        public Builder snackbarUpdater(SnackbarUpdater snackbarUpdater) {
            mSnackbarUpdater = snackbarUpdater;
            return this;
        }

        public Builder message(String message) {
            mMessage = message;
            return this;
        }

        /**
         * Can be called again; each call reports the Builder's current values once more.
         */
        public void show() {
            mReporter.report(mSnackbarUpdater, mMessage);
        }
    }

    private static final class SnackbarErrorReporter extends AbstractErrorReporter {
        @Override
        protected void report(SnackbarUpdater snackbarUpdater, String message) {
            snackbarUpdater.updateSnackbar(message);
        }
    }
}
