package ru.pelraro.ui.fragments.mailbox

import android.content.Context
import ru.pelraro.logic.content.MailItem
import ru.pelraro.ui.fragments.adapter.mailholders.MailHeaderViewHolder
import ru.pelraro.util.log.Log

/**
 * The analytics events of a mail list. The events end in the app's log; each added handler gets
 * them too.
 */
class MailsListAnalytics(context: Context) {

    private val handlers = ArrayList<Handler>()

    fun addHandler(handler: Handler) {
        handlers.add(handler)
    }

    fun onMailClicked(holder: MailHeaderViewHolder<*, *>) {
        // Rows whose item is not a MailItem send no event, either to the log or to the handlers.
        val mail = holder.item as? MailItem ?: return
        LOG.d("mail_click folder=${mail.message.folderId} position=${holder.bindingAdapterPosition}")
        // Handlers get the event after the log line, in the order they were added.
        handlers.forEach { it.onMailClicked(mail) }
    }

    /** Sends the list's events to one more analytics stream. */
    interface Handler {
        fun onMailClicked(mail: MailItem)
    }

    private companion object {
        val LOG = Log.getLog(MailsListAnalytics::class.java)
    }
}
