/*
 * Shows the messages of one thread as a selectable list with swipe actions, building on
 * BaseMailMessagesAdapter. The constructor wires four small listener objects that forward clicks
 * to companion functions, and these toggle entries in the shared selection store, report counts to
 * the selection listener, play the select sound and refresh the row. Rows and view types come from
 * a ViewTypeFactory, so createViewTypeFactory must run before any holder or view type is
 * requested. setItemClickListener must be called before a plain click outside selection mode,
 * because that path reads the lateinit listener.
 */
package ru.pelraro.ui.fragments.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.my.mail.R
import ru.pelraro.analytics.gotoaction.GoToActionAnalyticTracker
import ru.pelraro.config.ConfigurationRepository
import ru.pelraro.data.entities.ThreadModel
import ru.pelraro.logic.content.AccessCallBackHolder
import ru.pelraro.logic.content.MailItem
import ru.pelraro.logic.content.MailListItem
import ru.pelraro.logic.content.OnMailItemSelectedListener
import ru.pelraro.logic.content.impl.ActionBuilderImpl
import ru.pelraro.logic.content.impl.CommonDataManager
import ru.pelraro.logic.gotoaction.GoToActionInMailsListHandler
import ru.pelraro.logic.header.HeaderInfo
import ru.pelraro.presenter.PresenterFactory
import ru.pelraro.ui.fragments.ViewTypeFactoryCreator
import ru.pelraro.ui.fragments.adapter.mailholders.ItemViewHolder
import ru.pelraro.ui.fragments.adapter.mailholders.MailHeaderViewHolder
import ru.pelraro.ui.fragments.adapter.mailholders.viewholders.MailItemViewHolderViews
import ru.pelraro.ui.fragments.adapter.mailholders.viewholders.ThreadMailItemViewHolderViews
import ru.pelraro.ui.fragments.adapter.mailholders.viewtype.ItemViewType
import ru.pelraro.ui.fragments.adapter.mailholders.viewtype.factory.ViewTypeFactory
import ru.pelraro.ui.fragments.mailbox.MailsListAnalytics
import ru.pelraro.ui.fragments.mailbox.PerformanceMonitor
import ru.pelraro.ui.fragments.mailbox.TrustedMailsAnalyticsHandler
import ru.pelraro.ui.fragments.mailbox.plates.PaymentPlatesPresenterFactory
import ru.pelraro.ui.fragments.view.quickactions.ActionsAdapter
import ru.pelraro.ui.fragments.view.quickactions.QuickActionsAdapter
import ru.pelraro.ui.fragments.view.toolbar.base.FastReplyResolver
import ru.pelraro.ui.quickactions.QuickActionInfoProvider
import ru.pelraro.ui.quickactions.QuickActionOptionProvider
import ru.pelraro.ui.quickactions.QuickActionsSwipeToLeftUseCase
import ru.pelraro.ui.quickactions.QuickActionsSwipeToRightUseCase
import ru.pelraro.util.sound.SoundService
import ru.pelraro.util.sound.Sounds

/**
 * Most selection state lives in the base class's selection store; this class decides how clicks,
 * long clicks and avatar taps change it.
 */
open class ThreadMessagesAdapter(
    context: Context,
    listener: OnMailItemSelectedListener,
    accessHolder: AccessCallBackHolder,
    delegate: SmartReplyActionDelegate<*>,
    threadModel: ThreadModel,
    fastReplyProxy: FastReplyResolver,
    presenterFactory: PresenterFactory,
    paymentPlatesPresenterFactory: PaymentPlatesPresenterFactory?,
    quickActionInfoProvider: QuickActionInfoProvider,
    goToActionInMailsListHandler: GoToActionInMailsListHandler,
    goToActionAnalyticTracker: GoToActionAnalyticTracker?
) : BaseMailMessagesAdapter<ThreadMailItemViewHolderViews>(context, accessHolder,
        listener, presenterFactory, paymentPlatesPresenterFactory,
        goToActionInMailsListHandler, goToActionAnalyticTracker) {


    private val accessCallBackHolder: AccessCallBackHolder
    /**
     * Assigned only in createViewTypeFactory; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewTypeFactory: ViewTypeFactory
    /**
     * Read only by onHolderClick when the adapter is not in selection mode, to open the tapped
     * message.
     */
    private lateinit var itemClickListener: ItemClickListener<MailHeaderViewHolder<MailItemViewHolderViews, MailListItem<*>>>
    private val smartReplyDelegate: SmartReplyActionDelegate<*>

    private val threadModel: ThreadModel
    private val fastReplyResolver: FastReplyResolver
    private val quickActionInfoProvider: QuickActionInfoProvider
    private val dataManager: CommonDataManager
    private val actionBuilder: ActionBuilderImpl<ActionBuilderImpl<*>>
    private val analytics: MailsListAnalytics
    private val quickActionOptionProvider: QuickActionOptionProvider

    /**
     * These four listeners are built once in init and handed to the view type factory, so every
     * row shares the same instances.
     */
    private val holderLongClickListener: ItemClickListener<MailHeaderViewHolder<MailItemViewHolderViews, MailListItem<*>>>
    private val holderClickListener: ItemClickListener<MailHeaderViewHolder<MailItemViewHolderViews, MailListItem<*>>>
    private val avatarClickListener: View.OnClickListener
    private val viewLongClickListener: View.OnLongClickListener

    init {
        this.accessCallBackHolder = accessHolder
        this.smartReplyDelegate = delegate
        this.threadModel = threadModel
        this.fastReplyResolver = fastReplyProxy
        this.quickActionInfoProvider = quickActionInfoProvider
        this.dataManager = CommonDataManager.from(context)
        this.actionBuilder = ActionBuilderImpl<ActionBuilderImpl<*>>(context, dataManager)
        this.analytics = MailsListAnalytics(context)
        this.quickActionOptionProvider = QuickActionOptionProvider(context)
        // The trusted-mails handler is attached only when the configuration enables it, and it
        // gets the application context rather than the given context.
        val configuration = ConfigurationRepository.from(context).getConfiguration()
        if (configuration.getTrustedMailsConfig().isEnabled()) {
            analytics.addHandler(TrustedMailsAnalyticsHandler(context.applicationContext))
        }
        // Each wrapper keeps a reference to this adapter and calls a companion function, which can
        // reach the adapter's private members.
        holderLongClickListener = HolderLongClickListener(this)
        holderClickListener = HolderClickListener(this)
        avatarClickListener = AvatarClickListener(this)
        viewLongClickListener = ViewLongClickListener(this)
    }

    fun setItemClickListener(itemClickListener: ItemClickListener<MailHeaderViewHolder<MailItemViewHolderViews, MailListItem<*>>>) {
        this.itemClickListener = itemClickListener
    }

    /**
     * The view's tag must be a MailListItem, or the cast throws. The count is read before the
     * toggle so the listener gets both values; with 2 selected and an unselected item tapped, it
     * reports 2 then 3.
     */
    private fun toggleViewSelection(v: View, reason: OnMailItemSelectedListener.SelectionChangedReason) {
        val item = v.tag as MailListItem<*>
        val selectedBefore = getSelectionStore().getSelectedCount()
        val selected = !getSelectionStore().isSelected(item.id.toString())
        // Passing false keeps setItemSelection from notifying; the row is refreshed explicitly by
        // notifyItemChanged at the end.
        setItemSelection(item, selected, false, reason)

        val selectedCount = getSelectionStore().getSelectedCount()
        SoundService.from(getContext()).play(Sounds.selectSound())
        getOnMailItemSelectedListener()?.onSelectionChanged(selectedBefore, selectedCount, reason, true)
        // The view keeps its row view under this key, and the row view keeps its adapter position
        val parent = v.getTag(R.id.mail_list) as View
        val position = parent.getTag(R.id.mail_list) as Int
        notifyItemChanged(position)
    }

    /**
     * Unlike toggleViewSelection, no sound is played here; each caller plays it. The row to
     * refresh comes from the holder's adapter position instead of view tags.
     */
    private fun toggleHolderSelection(holder: MailHeaderViewHolder<MailItemViewHolderViews, MailListItem<*>>, reason: OnMailItemSelectedListener.SelectionChangedReason) {
        val selectedCountBefore = getSelectedCount()
        val item = holder.item
        val selected = !getSelectionStore().isSelected(holder.item.id.toString())
        setItemSelection(item, selected, false, reason)

        val selectedCount = getSelectedCount()
        getOnMailItemSelectedListener()?.onSelectionChanged(selectedCountBefore, selectedCount, reason, true)
        notifyItemChanged(holder.getAdapterPosition())

    }

    override fun createHeaderMatcher(headerInfo: HeaderInfo): CommonMatcher {
        return CommonMatcher(headerInfo)
    }

    /**
     * viewType is not consulted; the factory decides the views, and the result is cast to the
     * thread row type.
     */
    override fun createViewHolder(convertView: ViewGroup, viewType: Int): ThreadMailItemViewHolderViews? {
        return viewTypeFactory.createViews(convertView) as ThreadMailItemViewHolderViews
    }

    /**
     * Only MailItem rows get left swipe actions; any other list item gets an empty list. A new use
     * case is built on every call.
     */
    protected open fun getLeftSwipeActions(message: MailListItem<*>): List<QuickActionsAdapter.ActionHolder> {
        return if (message is MailItem) {
            QuickActionsSwipeToLeftUseCase(dataManager, quickActionInfoProvider, getMailsActionsFactory()).getActions(message)
        } else emptyList()
    }

    /**
     * Same rule as the left side, but the actions also depend on the swipe option the user has
     * chosen.
     */
    protected open fun getRightSwipeActions(message: MailListItem<*>): List<QuickActionsAdapter.ActionHolder> {
        return if (message is MailItem) {
            QuickActionsSwipeToRightUseCase(dataManager, quickActionInfoProvider, getMailsActionsFactory()).getActions(
                    quickActionOptionProvider.getSwipeOption(), message)
        } else emptyList()
    }

    /**
     * Forwards to applyItemSelection with a fixed false for its fourth argument.
     */
    override fun setItemSelected(message: MailListItem<*>, selected: Boolean, notify: Boolean, reason: OnMailItemSelectedListener.SelectionChangedReason) {
        applyItemSelection(message, selected, notify, false, reason)
    }

    override fun isIdSelected(id: String): Boolean {
        return getSelectionStore().isSelected(id)
    }

    /**
     * The header's visitor decides access, using the action builder to check what may be done with
     * it.
     */
    override fun canAccessHeader(header: MailListItem<*>): Boolean {
        return header.acceptVisitor<Boolean>(CheckHeaderAccessVisitor(actionBuilder))
    }

    override fun canSelectMessage(message: MailListItem<*>): Boolean {
        return getSelectionPolicy().canSelect(message)
    }

    /**
     * True only when the store holds no entry at all for the id.
     */
    override fun isIdUnselected(id: String): Boolean {
        return getSelectionStore().get(id) == null
    }

    /**
     * The position is mapped to its list item, and the resulting actions are wrapped with the
     * shared quick-actions callback.
     */
    override fun getLeftActionsAdapter(position: Int, recycler: QuickActionsAdapter.QuickActionsRecycler?): ActionsAdapter? {
        return QuickActionsAdapter.ActionsAdapterImpl(getLeftSwipeActions(getListItem(position)), getQuickActionsCallback())
    }

    override fun getRightActionsAdapter(position: Int, recycler: QuickActionsAdapter.QuickActionsRecycler?): ActionsAdapter? {
        return QuickActionsAdapter.ActionsAdapterImpl(getRightSwipeActions(getListItem(position)), getQuickActionsCallback())
    }

    /**
     * Must be called before createViewHolder or any getThread*ViewType method, since all of them
     * read viewTypeFactory.
     */
    override fun createViewTypeFactory(creator: ViewTypeFactoryCreator) {
        viewTypeFactory = creator.create(
                getContext(), this, accessCallBackHolder,
                avatarClickListener,
                viewLongClickListener, holderLongClickListener,
                holderClickListener, smartReplyDelegate, threadModel, fastReplyResolver, getViewTypeOptions())
    }

    /**
     * Always true, so rows of a thread can always enter selection.
     */
    override fun supportsSelection(): Boolean {
        return true
    }

    /**
     * This and the three methods below ask the factory for a view type on each call; position is
     * not used to choose it.
     */
    override fun getThreadItemViewType(position: Int): ItemViewType<ItemViewHolder, ThreadMailItemViewHolderViews, MailListItem<*>> {
        return viewTypeFactory.createItemViewType() as ItemViewType<ItemViewHolder, ThreadMailItemViewHolderViews, MailListItem<*>>
    }

    override fun getThreadHeaderViewType(position: Int): ItemViewType<ItemViewHolder, ThreadMailItemViewHolderViews, MailListItem<*>> {
        return viewTypeFactory.createHeaderViewType() as ItemViewType<ItemViewHolder, ThreadMailItemViewHolderViews, MailListItem<*>>
    }

    override fun getThreadFooterViewType(position: Int): ItemViewType<ItemViewHolder, ThreadMailItemViewHolderViews, MailListItem<*>> {
        return viewTypeFactory.createFooterViewType() as ItemViewType<ItemViewHolder, ThreadMailItemViewHolderViews, MailListItem<*>>
    }

    override fun getThreadDefaultViewType(position: Int): ItemViewType<ItemViewHolder, ThreadMailItemViewHolderViews, MailListItem<*>> {
        return viewTypeFactory.createDefaultViewType() as ItemViewType<ItemViewHolder, ThreadMailItemViewHolderViews, MailListItem<*>>
    }

    private class HolderLongClickListener(private val adapter: ThreadMessagesAdapter)
        : ItemClickListener<MailHeaderViewHolder<MailItemViewHolderViews, MailListItem<*>>> {

        /**
         * A long press on the row toggles selection and forces selection mode.
         */
        override fun onItemClick(t: MailHeaderViewHolder<MailItemViewHolderViews, MailListItem<*>>) {
            ThreadMessagesAdapter.onHolderLongClick(adapter, t)
        }
    }

    private class HolderClickListener(private val adapter: ThreadMessagesAdapter)
        : ItemClickListener<MailHeaderViewHolder<MailItemViewHolderViews, MailListItem<*>>> {

        override fun onItemClick(t: MailHeaderViewHolder<MailItemViewHolderViews, MailListItem<*>>) {
            ThreadMessagesAdapter.onHolderClick(adapter, t)
        }
    }

    private class AvatarClickListener(private val adapter: ThreadMessagesAdapter) : View.OnClickListener {

        override fun onClick(v: View) {
            ThreadMessagesAdapter.onAvatarClick(adapter, v)
        }
    }

    private class ViewLongClickListener(private val adapter: ThreadMessagesAdapter) : View.OnLongClickListener {

        override fun onLongClick(v: View): Boolean {
            return ThreadMessagesAdapter.onViewLongClick(adapter, v)
        }
    }

    companion object {

        /**
         * The holder is put into selection mode even when the toggle just deselected its item;
         * with 1 selected and that item long-pressed, the count drops to 0 but the holder still
         * shows selection mode.
         */
        private fun onHolderLongClick(adapter: ThreadMessagesAdapter, holder: MailHeaderViewHolder<MailItemViewHolderViews, MailListItem<*>>) {
            adapter.prepareForItemAction()
            adapter.toggleHolderSelection(holder, OnMailItemSelectedListener.SelectionChangedReason.LONG_ITEM_CLICK)
            SoundService.from(adapter.getContext()).play(Sounds.selectSound())
            holder.inSelectionMode = true
        }

        /**
         * Returning true marks the long click as handled, so Android does not also deliver a
         * normal click for it.
         */
        private fun onViewLongClick(adapter: ThreadMessagesAdapter, v: View): Boolean {
            adapter.toggleViewSelection(v, OnMailItemSelectedListener.SelectionChangedReason.LONG_ITEM_CLICK)
            return true
        }

        /**
         * Avatar taps toggle selection whether or not the adapter is already in selection mode.
         */
        private fun onAvatarClick(adapter: ThreadMessagesAdapter, v: View) {
            adapter.toggleViewSelection(v, OnMailItemSelectedListener.SelectionChangedReason.AVATAR_CLICK)
        }

        /**
         * In selection mode a tap toggles the item; otherwise it opens the message.
         */
        private fun onHolderClick(adapter: ThreadMessagesAdapter, holder: MailHeaderViewHolder<MailItemViewHolderViews, MailListItem<*>>) {
            if (adapter.isInSelectionMode()) {
                val selectedCount = adapter.getSelectionStore().getSelectedCount()
                // The holder's mode is first set from the count before the toggle. With 1 selected
                // and that item tapped, it is set true, the toggle drops the count to 0, and it
                // stays true because the recheck below runs only when it was false.
                holder.inSelectionMode = selectedCount > 0
                adapter.toggleHolderSelection(holder, OnMailItemSelectedListener.SelectionChangedReason.ITEM_CLICK)
                SoundService.from(adapter.getContext()).play(Sounds.selectSound())
                // Covers the case of 0 selected before: the mode was set false, the toggle selects
                // the item, and the recount of 1 sets it true.
                if (!holder.inSelectionMode) {
                    holder.inSelectionMode = adapter.getSelectionStore().getSelectedCount() > 0
                }
            } else {
                adapter.prepareForItemAction()
                // The open-mail timer starts before the click listener runs, so it also measures
                // the work the listener starts.
                PerformanceMonitor.from(adapter.getContext()).getOpenMailTracker().start()
                adapter.itemClickListener.onItemClick(holder)
                adapter.analytics.onMailClicked(holder)
            }
        }
    }

}
