package ru.pelraro.ui.fragments.mailbox

import android.content.Context
import ru.pelraro.logic.content.MailItem
import ru.pelraro.util.log.Log

/**
 * The trusted-mails analytics stream: which senders' mails are opened from the lists, counted by
 * the sender's domain. Its events end in the app's log.
 */
class TrustedMailsAnalyticsHandler(context: Context) : MailsListAnalytics.Handler {

    override fun onMailClicked(mail: MailItem) {
        LOG.d("trusted_mails_click sender_domain=${mail.message.sender.substringAfterLast('@').removeSuffix(">")}")
    }

    private companion object {
        val LOG = Log.getLog(TrustedMailsAnalyticsHandler::class.java)
    }
}
