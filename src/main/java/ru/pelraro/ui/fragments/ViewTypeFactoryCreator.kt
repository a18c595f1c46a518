/*
 * Stands for a row-factory constructor as a single function, so a lambda or constructor reference
 * can be passed where a factory is needed. The caller gives the context, the adapter, the access
 * holder, the view and holder listeners, the smart-reply delegate, the thread model, the
 * fast-reply resolver and the row options, and gets back a ViewTypeFactory.
 */
package ru.pelraro.ui.fragments

import android.content.Context
import android.view.View
import ru.pelraro.data.entities.ThreadModel
import ru.pelraro.logic.content.AccessCallBackHolder
import ru.pelraro.logic.content.MailListItem
import ru.pelraro.ui.fragments.adapter.BaseMailMessagesAdapter
import ru.pelraro.ui.fragments.adapter.ItemClickListener
import ru.pelraro.ui.fragments.adapter.SmartReplyActionDelegate
import ru.pelraro.ui.fragments.adapter.mailholders.MailHeaderViewHolder
import ru.pelraro.ui.fragments.adapter.mailholders.viewholders.MailItemViewHolderViews
import ru.pelraro.ui.fragments.adapter.mailholders.viewtype.factory.ViewTypeFactory
import ru.pelraro.ui.fragments.adapter.mailholders.viewtype.factory.ViewTypeOptions
import ru.pelraro.ui.fragments.view.toolbar.base.FastReplyResolver

/**
 * Makes the row factory of a thread list from the adapter's listeners and the thread's model.
 */
fun interface ViewTypeFactoryCreator {

    /**
     * The parameters match ThreadViewTypeFactory's constructor in order and type, so
     * ::ThreadViewTypeFactory can serve as a creator. holderLongClick and holderClick have the
     * same type, so swapping them still compiles but swaps long press and tap.
     */
    fun create(
        context: Context,
        adapter: BaseMailMessagesAdapter<*>,
        accessHolder: AccessCallBackHolder,
        avatarClick: View.OnClickListener,
        viewLongClick: View.OnLongClickListener,
        holderLongClick: ItemClickListener<MailHeaderViewHolder<MailItemViewHolderViews, MailListItem<*>>>,
        holderClick: ItemClickListener<MailHeaderViewHolder<MailItemViewHolderViews, MailListItem<*>>>,
        smartReply: SmartReplyActionDelegate<*>,
        threadModel: ThreadModel,
        fastReply: FastReplyResolver,
        options: ViewTypeOptions
    ): ViewTypeFactory
}
