package ru.pelraro.ui.fragments.view.quickactions

import ru.pelraro.ui.quickactions.QuickAction

/**
 * The quick actions of swiped mail rows: one action on one mail, and the list of a row's actions.
 */
object QuickActionsAdapter {

    /** An action on one mail; run does it. */
    class ActionHolder(val action: QuickAction, private val work: Runnable) {

        fun run() {
            // Runs the work on the caller's thread, with nothing added around it.
            work.run()
        }
    }

    /** A row's actions; each click goes to the callback. */
    class ActionsAdapterImpl(private val actions: List<ActionHolder>, private val callback: QuickActionsCallback) : ActionsAdapter {

        override fun getCount(): Int = actions.size

        override fun onActionClick(position: Int) {
            // A position outside 0 until getCount() throws IndexOutOfBoundsException. The adapter
            // never runs the action itself; the callback does.
            callback.onQuickAction(actions[position])
        }
    }

    /** Keeps the views of the actions a swiped row has shown; the swipe here shows none. */
    interface QuickActionsRecycler
}
