package ru.pelraro.ui.fragments.adapter

import android.content.Context
import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import ru.pelraro.analytics.gotoaction.GoToActionAnalyticTracker
import ru.pelraro.logic.content.AccessCallBackHolder
import ru.pelraro.logic.content.MailItem
import ru.pelraro.logic.content.MailListItem
import ru.pelraro.logic.content.OnMailItemSelectedListener
import ru.pelraro.logic.content.impl.CommonDataManager
import ru.pelraro.logic.gotoaction.GoToActionInMailsListHandler
import ru.pelraro.logic.header.HeaderInfo
import ru.pelraro.presenter.PresenterFactory
import ru.pelraro.ui.fragments.ViewTypeFactoryCreator
import ru.pelraro.ui.fragments.adapter.mailholders.ItemViewHolder
import ru.pelraro.ui.fragments.adapter.mailholders.viewholders.MailItemViewHolderViews
import ru.pelraro.ui.fragments.adapter.mailholders.viewtype.ItemViewType
import ru.pelraro.ui.fragments.adapter.mailholders.viewtype.factory.ViewTypeOptions
import ru.pelraro.ui.fragments.mailbox.plates.PaymentPlatesPresenterFactory
import ru.pelraro.ui.fragments.view.quickactions.ActionsAdapter
import ru.pelraro.ui.fragments.view.quickactions.QuickActionsAdapter
import ru.pelraro.ui.fragments.view.quickactions.QuickActionsCallback
import ru.pelraro.ui.quickactions.MailsActionsFactory

/**
 * Base of the mail list adapters: holds the rows and their selection, and shows them through a
 * RecyclerView adapter it owns (it is not one itself, since RecyclerView.Adapter's
 * createViewHolder(ViewGroup, Int) is final and the subclasses declare their own). The first row
 * is the header, the last the footer, mails in between; a row swiped to one side runs the first
 * action of that side's list. The presenter factories and go-to handlers serve rows that show
 * plates and go-to actions, which thread rows do not.
 */
abstract class BaseMailMessagesAdapter<T : MailItemViewHolderViews>(
    private val hostContext: Context,
    accessCallBackHolder: AccessCallBackHolder,
    private val selectedListener: OnMailItemSelectedListener?,
    presenterFactory: PresenterFactory,
    paymentPlatesPresenterFactory: PaymentPlatesPresenterFactory?,
    goToActionInMailsListHandler: GoToActionInMailsListHandler,
    goToActionAnalyticTracker: GoToActionAnalyticTracker?
) {

    /**
     * Rows in list order: index 0 is the header and the last index the footer, whatever items they
     * hold.
     */
    private val items = ArrayList<MailListItem<*>>()
    private val selectionStore = SelectionStore()
    private val selectionPolicy = SelectionPolicy()
    private val mailsActionsFactory = MailsActionsFactory(CommonDataManager.from(hostContext))
    /**
     * Runs each action it is given at once, on the calling thread.
     */
    private val quickActionsCallback = QuickActionsCallback { it.run() }
    /**
     * One row type per kind key, filled on first use in getItemViewType and never cleared: the
     * first position asked for a kind fixes that kind's type for every later row.
     */
    private val viewTypes = SparseArray<ItemViewType<ItemViewHolder, T, MailListItem<*>>>()
    private val rowsAdapter = RowsAdapter()

    abstract fun createHeaderMatcher(headerInfo: HeaderInfo): CommonMatcher

    /** The views of a new row; the row's kind decides how they are used. */
    abstract fun createViewHolder(convertView: ViewGroup, viewType: Int): T?

    abstract fun setItemSelected(message: MailListItem<*>, selected: Boolean, notify: Boolean,
                                 reason: OnMailItemSelectedListener.SelectionChangedReason)

    abstract fun isIdSelected(id: String): Boolean

    abstract fun isIdUnselected(id: String): Boolean

    /** Whether the row's content can be opened. */
    abstract fun canAccessHeader(header: MailListItem<*>): Boolean

    abstract fun canSelectMessage(message: MailListItem<*>): Boolean

    abstract fun supportsSelection(): Boolean

    /**
     * A null adapter or one with no actions leaves that side unswipeable; the swipe callback
     * passes a null recycler.
     */
    abstract fun getLeftActionsAdapter(position: Int, recycler: QuickActionsAdapter.QuickActionsRecycler?): ActionsAdapter?

    abstract fun getRightActionsAdapter(position: Int, recycler: QuickActionsAdapter.QuickActionsRecycler?): ActionsAdapter?

    /** Must run before the list is shown: the row kinds come from the factory it makes. */
    abstract fun createViewTypeFactory(creator: ViewTypeFactoryCreator)

    /**
     * Asked once per kind, at the first position of that kind to be shown.
     */
    abstract fun getThreadItemViewType(position: Int): ItemViewType<ItemViewHolder, T, MailListItem<*>>

    abstract fun getThreadHeaderViewType(position: Int): ItemViewType<ItemViewHolder, T, MailListItem<*>>

    abstract fun getThreadFooterViewType(position: Int): ItemViewType<ItemViewHolder, T, MailListItem<*>>

    abstract fun getThreadDefaultViewType(position: Int): ItemViewType<ItemViewHolder, T, MailListItem<*>>

    /** Shows the rows on the list and lets its mail rows be swiped. */
    fun attachTo(list: RecyclerView) {
        // Every call attaches a further ItemTouchHelper to the list.
        list.adapter = rowsAdapter
        ItemTouchHelper(SwipeCallback()).attachToRecyclerView(list)
    }

    fun setItems(rows: List<MailListItem<*>>) {
        // The rows are copied into the adapter's own list and the whole list is redrawn; stored
        // selection is kept.
        items.clear()
        items.addAll(rows)
        rowsAdapter.notifyDataSetChanged()
    }

    /** Selects or unselects the item if the list can select it. */
    fun setItemSelection(item: MailListItem<*>, selected: Boolean, notify: Boolean,
                         reason: OnMailItemSelectedListener.SelectionChangedReason) {
        // Otherwise the call is dropped without notice.
        if (supportsSelection() && canSelectMessage(item)) {
            setItemSelected(item, selected, notify, reason)
        }
    }

    /**
     * Stores the item's selection. Only with notify is the change reported, with userAction, and
     * the row refreshed; otherwise the caller does both.
     */
    protected fun applyItemSelection(item: MailListItem<*>, selected: Boolean, notify: Boolean, userAction: Boolean,
                                     reason: OnMailItemSelectedListener.SelectionChangedReason) {
        // Counted before the put, so the listener gets the old and new count: selecting a third
        // mail reports 2 then 3, reselecting a selected one 3 then 3.
        val before = getSelectedCount()
        selectionStore.put(item.id.toString(), selected)
        if (notify) {
            selectedListener?.onSelectionChanged(before, getSelectedCount(), reason, userAction)
            // indexOf finds the first row equal to the item.
            notifyItemChanged(items.indexOf(item))
        }
    }

    /**
     * Only entries set to true count; unselected entries stay stored but do not.
     */
    fun isInSelectionMode(): Boolean = getSelectedCount() > 0

    /** Run before a row's item is opened or its selection changed; the base has nothing to end. */
    protected open fun prepareForItemAction() {
    }

    protected fun getSelectionStore(): SelectionStore = selectionStore

    protected fun getSelectionPolicy(): SelectionPolicy = selectionPolicy

    protected fun getSelectedCount(): Int = selectionStore.getSelectedCount()

    protected fun getOnMailItemSelectedListener(): OnMailItemSelectedListener? = selectedListener

    protected fun getContext(): Context = hostContext

    protected fun getListItem(position: Int): MailListItem<*> = items[position]

    protected fun getQuickActionsCallback(): QuickActionsCallback = quickActionsCallback

    protected fun getMailsActionsFactory(): MailsActionsFactory = mailsActionsFactory

    /**
     * A new object on each call, reflecting supportsSelection() at that moment.
     */
    protected fun getViewTypeOptions(): ViewTypeOptions = ViewTypeOptions(supportsSelection())

    protected fun notifyItemChanged(position: Int) {
        rowsAdapter.notifyItemChanged(position)
    }

    /**
     * Position tests come first: with 5 rows, 0 is the header and 4 the footer even when they hold
     * mails, and 1 to 3 are ITEM or DEFAULT. A single row is the header.
     */
    private fun kindOf(position: Int): Int = when {
        position == 0 -> HEADER
        position == items.size - 1 -> FOOTER
        items[position] is MailItem -> ITEM
        else -> DEFAULT
    }

    private inner class RowsAdapter : RecyclerView.Adapter<ItemViewHolder>() {

        override fun getItemCount(): Int = items.size

        /**
         * The kind key itself is the view type, so onCreateViewHolder finds the cached type under
         * it.
         */
        override fun getItemViewType(position: Int): Int {
            val kind = kindOf(position)
            if (viewTypes[kind] == null) {
                viewTypes.put(kind, when (kind) {
                    HEADER -> getThreadHeaderViewType(position)
                    FOOTER -> getThreadFooterViewType(position)
                    ITEM -> getThreadItemViewType(position)
                    else -> getThreadDefaultViewType(position)
                })
            }
            return kind
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
            viewTypes[viewType].createViewHolder(this@BaseMailMessagesAdapter.createViewHolder(parent, viewType)!!)

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val item = items[position]
            // holder.itemViewType is the kind the holder was made for, so only the type that
            // created a holder binds it.
            viewTypes[holder.itemViewType].bind(holder, item, position, isIdSelected(item.id.toString()))
        }
    }

    /**
     * No drag or swipe by default; getSwipeDirs decides swiping row by row.
     */
    private inner class SwipeCallback : ItemTouchHelper.SimpleCallback(0, 0) {

        /**
         * Rows cannot be reordered.
         */
        override fun onMove(list: RecyclerView, holder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

        override fun getSwipeDirs(list: RecyclerView, holder: RecyclerView.ViewHolder): Int {
            // NO_POSITION (-1) while the row is not bound or an update is pending; the action
            // adapters then receive -1.
            val position = holder.bindingAdapterPosition
            var dirs = 0
            if ((getLeftActionsAdapter(position, null)?.getCount() ?: 0) > 0) dirs = dirs or ItemTouchHelper.LEFT
            if ((getRightActionsAdapter(position, null)?.getCount() ?: 0) > 0) dirs = dirs or ItemTouchHelper.RIGHT
            return dirs
        }

        override fun onSwiped(holder: RecyclerView.ViewHolder, direction: Int) {
            val position = holder.bindingAdapterPosition
            val actions = if (direction == ItemTouchHelper.LEFT) getLeftActionsAdapter(position, null)
                          else getRightActionsAdapter(position, null)
            // Rebinding brings the swiped-off view back; ItemTouchHelper otherwise leaves it moved
            // out.
            notifyItemChanged(position)
            // Only the first action runs, on an adapter fetched again for the position; null runs
            // nothing.
            actions?.onActionClick(0)
        }
    }

    /**
     * Keys of viewTypes and the view types RecyclerView sees; they must stay distinct.
     */
    private companion object {
        const val HEADER = 0
        const val ITEM = 1
        const val FOOTER = 2
        const val DEFAULT = 3
    }
}

/**
 * A list's selection by item key: an entry holds whether the item is selected; no entry means
 * the item's selection was never changed.
 */
class SelectionStore {

    /**
     * Keyed by the item id's string form, as the adapter passes it.
     */
    private val entries = HashMap<String, Boolean>()

    /**
     * Walks all entries on every call.
     */
    fun getSelectedCount(): Int = entries.values.count { it }

    /**
     * No entry counts as not selected.
     */
    fun isSelected(id: String): Boolean = entries[id] == true

    /**
     * Null for no entry, which isSelected folds into false.
     */
    fun get(id: String): Boolean? = entries[id]

    /**
     * Unselecting stores false instead of removing the entry, so get then returns false, not null.
     */
    fun put(id: String, selected: Boolean) {
        entries[id] = selected
    }
}

/**
 * Which rows can be selected: mails only.
 */
class SelectionPolicy {

    fun canSelect(item: MailListItem<*>): Boolean = item is MailItem
}
