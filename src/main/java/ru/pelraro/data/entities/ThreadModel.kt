package ru.pelraro.data.entities

import ru.pelraro.logic.content.MailListItem
import ru.pelraro.logic.content.MailListItemVisitor

/**
 * A mail thread as its screen shows it: its subject and how many mails it holds. It is also the
 * item of the thread screen's header and footer rows.
 */
class ThreadModel(private val threadId: String, val subject: String, val mailsCount: Int) : MailListItem<String> {

    /**
     * Item identity is the thread id alone. Subject and mail count take no part in it.
     */
    override fun getId(): String = threadId

    override fun <R> acceptVisitor(visitor: MailListItemVisitor<R>): R = visitor.visitThread(this)
}
