package ru.pelraro.ui.quickactions

import ru.pelraro.logic.content.MailItem
import ru.pelraro.logic.content.impl.CommonDataManager
import ru.pelraro.ui.fragments.view.quickactions.QuickActionsAdapter

/**
 * Makes the quick actions on mails, each doing its work in the data manager.
 */
class MailsActionsFactory(private val dataManager: CommonDataManager) {

    fun create(action: QuickAction, mail: MailItem): QuickActionsAdapter.ActionHolder =
        QuickActionsAdapter.ActionHolder(action) {
            when (action) {
                // Moves only this mail, by id, not the rest of its thread.
                QuickAction.ARCHIVE -> dataManager.moveMails(listOf(mail.id), CommonDataManager.ARCHIVE_FOLDER_ID)
            }
        }
}
