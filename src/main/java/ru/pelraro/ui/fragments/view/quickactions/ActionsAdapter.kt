package ru.pelraro.ui.fragments.view.quickactions

/**
 * The quick actions a swiped row offers, in order; a click runs one.
 */
interface ActionsAdapter {

    fun getCount(): Int

    /**
     * The position runs from zero to getCount() minus one, in the order offered.
     */
    fun onActionClick(position: Int)
}
