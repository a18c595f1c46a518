package ru.pelraro.snackbar;

/**
 * A screen that shows messages in its snackbar.
 */
public interface SnackbarUpdater {
    void updateSnackbar(String message);
}
