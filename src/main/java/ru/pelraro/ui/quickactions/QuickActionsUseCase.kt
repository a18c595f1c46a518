package ru.pelraro.ui.quickactions

import ru.pelraro.logic.content.MailItem
import ru.pelraro.logic.content.impl.CommonDataManager
import ru.pelraro.ui.fragments.view.quickactions.QuickActionsAdapter

/**
 * Turns the actions a swipe side offers into the mail's quick actions: those the screen allows
 * and that apply to the mail as it is stored now (an archived mail is not archived again, a mail
 * no longer stored gets none).
 */
abstract class QuickActionsUseCase(
    private val dataManager: CommonDataManager,
    private val infoProvider: QuickActionInfoProvider,
    private val actionsFactory: MailsActionsFactory
) {

    protected fun toActions(actions: List<QuickAction>, mail: MailItem): List<QuickActionsAdapter.ActionHolder> {
        // The folder is read from storage, not from the row's copy of the mail.
        val stored = dataManager.getThreadMails(mail.message.threadId).firstOrNull { it.id == mail.id }
            ?: return emptyList()
        // Keeps the given order. An action is dropped when the screen disables it or it does not
        // fit the stored folder.
        return actions.filter { infoProvider.isEnabled(it) && applies(it, stored.folderId) }
            .map { actionsFactory.create(it, mail) }
    }

    private fun applies(action: QuickAction, folderId: Long): Boolean = when (action) {
        QuickAction.ARCHIVE -> folderId != CommonDataManager.ARCHIVE_FOLDER_ID
    }
}
