package ru.pelraro.ui.quickactions

/**
 * The user's choice of what a right swipe on a mail row does: an action, or nothing.
 */
enum class SwipeOption(val action: QuickAction?) {
    /**
     * Settings store the option by name, so renaming a constant makes valueOf throw on a saved
     * choice.
     */
    ARCHIVE(QuickAction.ARCHIVE),
    NONE(null)
}
