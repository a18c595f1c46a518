package ru.pelraro.ui.fragments.adapter.mailholders.viewtype

/**
 * One kind of mail list row: makes its holders from the row views and binds items to them.
 */
interface ItemViewType<H, V, I> {

    fun createViewHolder(views: V): H

    /**
     * Called again on each rebind, possibly with another item and position.
     */
    fun bind(holder: H, item: I, position: Int, selected: Boolean)
}
