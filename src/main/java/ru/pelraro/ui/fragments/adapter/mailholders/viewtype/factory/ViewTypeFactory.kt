package ru.pelraro.ui.fragments.adapter.mailholders.viewtype.factory

import android.view.ViewGroup
import ru.pelraro.ui.fragments.adapter.mailholders.viewholders.MailItemViewHolderViews
import ru.pelraro.ui.fragments.adapter.mailholders.viewtype.ItemViewType

/**
 * Makes a mail list's row views and the kinds of its rows.
 */
interface ViewTypeFactory {

    fun createViews(parent: ViewGroup): MailItemViewHolderViews

    fun createItemViewType(): ItemViewType<*, *, *>

    /**
     * Header and footer types serve the list's first and last rows.
     */
    fun createHeaderViewType(): ItemViewType<*, *, *>

    fun createFooterViewType(): ItemViewType<*, *, *>

    fun createDefaultViewType(): ItemViewType<*, *, *>
}
