package ru.pelraro.ui.quickactions

/**
 * What a swipe on a mail row can do.
 */
enum class QuickAction {
    /** Moves the mail to the archive folder. */
    ARCHIVE
}
