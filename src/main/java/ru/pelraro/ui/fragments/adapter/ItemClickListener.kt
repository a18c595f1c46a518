package ru.pelraro.ui.fragments.adapter

/**
 * Told of a tap on a list row's holder.
 */
interface ItemClickListener<T> {

    /**
     * Gets the holder, so the listener reads the bound item from it.
     */
    fun onItemClick(t: T)
}
