package ru.pelraro.ui.quickactions

/**
 * Tells the quick actions which of them the screen allows.
 */
interface QuickActionInfoProvider {

    /**
     * False drops the action from every row, whatever the mail's folder.
     */
    fun isEnabled(action: QuickAction): Boolean
}
