package ru.pelraro.ui.fragments.view.quickactions

/**
 * Runs the quick action a user picked on a row.
 */
fun interface QuickActionsCallback {

    /**
     * Gets the holder, not the bare action; calling its run() does the work.
     */
    fun onQuickAction(holder: QuickActionsAdapter.ActionHolder)
}
