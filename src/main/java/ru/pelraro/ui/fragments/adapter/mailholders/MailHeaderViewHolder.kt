package ru.pelraro.ui.fragments.adapter.mailholders

import ru.pelraro.logic.content.MailListItem
import ru.pelraro.ui.fragments.adapter.mailholders.viewholders.MailItemViewHolderViews

/**
 * The holder of a row that shows a mail list item: the row's views, the item bound last and
 * whether the row shows the list in selection mode.
 */
class MailHeaderViewHolder<V : MailItemViewHolderViews, I : MailListItem<*>>(val views: V) : ItemViewHolder(views.root) {

    /**
     * Set on each bind; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var item: I

    /**
     * Copied at bind time, so it can lag until the row is bound again.
     */
    var inSelectionMode = false
}
