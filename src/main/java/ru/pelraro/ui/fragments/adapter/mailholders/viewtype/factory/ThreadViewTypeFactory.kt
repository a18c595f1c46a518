/*
 * Supplies the thread screen's rows to BaseMailMessagesAdapter. createViews inflates the one
 * layout for every row, and each kind's RowType hides the views its kind does not use and wires
 * the mail row's listeners when a holder is made. On bind, RowType fills the views from the mail
 * or from the thread model.
 */
package ru.pelraro.ui.fragments.adapter.mailholders.viewtype.factory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.my.mail.R
import ru.pelraro.data.entities.ThreadModel
import ru.pelraro.logic.content.AccessCallBackHolder
import ru.pelraro.logic.content.MailItem
import ru.pelraro.logic.content.MailListItem
import ru.pelraro.ui.fragments.adapter.BaseMailMessagesAdapter
import ru.pelraro.ui.fragments.adapter.ItemClickListener
import ru.pelraro.ui.fragments.adapter.SmartReplyActionDelegate
import ru.pelraro.ui.fragments.adapter.mailholders.MailHeaderViewHolder
import ru.pelraro.ui.fragments.adapter.mailholders.viewholders.MailItemViewHolderViews
import ru.pelraro.ui.fragments.adapter.mailholders.viewholders.ThreadMailItemViewHolderViews
import ru.pelraro.ui.fragments.adapter.mailholders.viewtype.ItemViewType
import ru.pelraro.ui.fragments.view.toolbar.base.FastReplyResolver

/**
 * The same holder type the click listeners take, so holders made here go to them unconverted.
 */
private typealias RowHolder = MailHeaderViewHolder<MailItemViewHolderViews, MailListItem<*>>

/**
 * The rows of the thread screen, all on one layout: the header with the thread's subject, a row
 * per mail (avatar, sender, subject, snippet, selection mark), the footer with the number of
 * mails. Only mail rows take taps. A row keeps its adapter position under the R.id.mail_list tag;
 * the avatar keeps the mail as its tag and the row under R.id.mail_list, as the adapter's view
 * listeners read them.
 */
class ThreadViewTypeFactory(
    private val context: Context,
    private val adapter: BaseMailMessagesAdapter<*>,
    accessHolder: AccessCallBackHolder,
    private val avatarClick: View.OnClickListener,
    private val viewLongClick: View.OnLongClickListener,
    private val holderLongClick: ItemClickListener<RowHolder>,
    private val holderClick: ItemClickListener<RowHolder>,
    smartReply: SmartReplyActionDelegate<*>,
    private val threadModel: ThreadModel,
    fastReply: FastReplyResolver,
    private val options: ViewTypeOptions
) : ViewTypeFactory {

    // attachToRoot is false, so the RecyclerView adds the row itself; every row gets
    // ThreadMailItemViewHolderViews, which RowType casts to reach the snippet.
    override fun createViews(parent: ViewGroup): MailItemViewHolderViews =
        ThreadMailItemViewHolderViews(LayoutInflater.from(context).inflate(R.layout.thread_mail_item, parent, false))

    // Each call makes a new RowType holding only its kind; the inner class shares the factory's
    // listeners and options.
    override fun createItemViewType(): ItemViewType<*, *, *> = RowType(Kind.MAIL)

    override fun createHeaderViewType(): ItemViewType<*, *, *> = RowType(Kind.HEADER)

    override fun createFooterViewType(): ItemViewType<*, *, *> = RowType(Kind.FOOTER)

    override fun createDefaultViewType(): ItemViewType<*, *, *> = RowType(Kind.OTHER)

    // OTHER rows hide every view: avatar, sender, snippet and selection are mail-only, and the
    // subject is hidden for OTHER alone.
    private enum class Kind { MAIL, HEADER, FOOTER, OTHER }

    private inner class RowType(private val kind: Kind) : ItemViewType<RowHolder, MailItemViewHolderViews, MailListItem<*>> {

        /**
         * RecyclerView reuses a holder only for rows of the same view type, so visibility and
         * listeners set once here hold for every later bind.
         */
        override fun createViewHolder(views: MailItemViewHolderViews): RowHolder {
            val holder = RowHolder(views)
            val mail = kind == Kind.MAIL
            val mailOnly = if (mail) View.VISIBLE else View.GONE
            views.avatar.visibility = mailOnly
            views.sender.visibility = mailOnly
            (views as ThreadMailItemViewHolderViews).snippet.visibility = mailOnly
            // A mail row with showsSelection false hides the check box, and header and footer rows
            // never show it.
            views.selection.visibility = if (mail && options.showsSelection) View.VISIBLE else View.GONE
            views.subject.visibility = if (kind == Kind.OTHER) View.GONE else View.VISIBLE
            // The listeners read holder.item when tapped, so they see the item bound last.
            if (mail) {
                views.root.setOnClickListener {
                    // A tap on a mail the adapter cannot access is dropped, while a long press is
                    // passed on without that check.
                    if (adapter.canAccessHeader(holder.item)) holderClick.onItemClick(holder)
                }
                views.root.setOnLongClickListener {
                    holderLongClick.onItemClick(holder)
                    // Returning true consumes the long press, so no click follows it.
                    true
                }
                views.avatar.setOnClickListener(avatarClick)
                views.avatar.setOnLongClickListener(viewLongClick)
                views.avatar.setTag(R.id.mail_list, views.root)
            }
            return holder
        }

        override fun bind(holder: RowHolder, item: MailListItem<*>, position: Int, selected: Boolean) {
            // item is lateinit; it is set before anything else so the listeners never read it
            // unset after a bind.
            holder.item = item
            val views = holder.views as ThreadMailItemViewHolderViews
            when (kind) {
                Kind.MAIL -> {
                    // The cast assumes a mail row is always bound to a MailItem.
                    val mail = (item as MailItem).message
                    // The position is stored on every bind because a reused holder moves between
                    // positions.
                    views.root.setTag(R.id.mail_list, position)
                    views.avatar.tag = item
                    // For example, the sender "team" gives the avatar text "T".
                    views.avatar.text = mail.sender.take(1).uppercase()
                    views.sender.text = mail.sender
                    views.subject.text = mail.subject
                    views.snippet.text = mail.snippet
                    views.selection.isChecked = selected
                    // Read from the adapter on every bind: selection mode is on while at least one
                    // item is selected.
                    holder.inSelectionMode = adapter.isInSelectionMode()
                }
                Kind.HEADER -> views.subject.text = threadModel.subject
                // mailsCount picks the plural form and is also the format argument; in English, 3
                // picks the "other" form with 3 filled in.
                Kind.FOOTER -> views.subject.text = context.resources.getQuantityString(
                        R.plurals.thread_mails_count, threadModel.mailsCount, threadModel.mailsCount)
                // Nothing to fill, since all of this kind's views were hidden when the holder was
                // made.
                Kind.OTHER -> {}
            }
        }
    }
}
