package ru.pelraro.ui.fragments.adapter

import ru.pelraro.data.entities.ThreadModel
import ru.pelraro.logic.content.ActionBuilder
import ru.pelraro.logic.content.MailItem
import ru.pelraro.logic.content.MailListItemVisitor

/**
 * Tells whether a row's content can be opened: a mail while the data layer still holds it; the
 * thread's own rows open nothing, so they are always accessible.
 */
class CheckHeaderAccessVisitor(private val actionBuilder: ActionBuilder<*>) : MailListItemVisitor<Boolean> {

    override fun visitMail(mail: MailItem): Boolean = actionBuilder.canAccess(mail)

    /**
     * Answered true without asking the action builder.
     */
    override fun visitThread(thread: ThreadModel): Boolean = true
}
