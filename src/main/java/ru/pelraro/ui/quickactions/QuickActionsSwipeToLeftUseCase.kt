package ru.pelraro.ui.quickactions

import ru.pelraro.logic.content.MailItem
import ru.pelraro.logic.content.impl.CommonDataManager
import ru.pelraro.ui.fragments.view.quickactions.QuickActionsAdapter

/**
 * The quick actions of a mail row swiped to the left: archiving.
 */
class QuickActionsSwipeToLeftUseCase(
    dataManager: CommonDataManager,
    infoProvider: QuickActionInfoProvider,
    actionsFactory: MailsActionsFactory
) : QuickActionsUseCase(dataManager, infoProvider, actionsFactory) {

    /**
     * Always offers archiving, whatever the swipe option. The list is empty when the mail is
     * archived, no longer stored, or archiving is disabled.
     */
    fun getActions(mail: MailItem): List<QuickActionsAdapter.ActionHolder> = toActions(listOf(QuickAction.ARCHIVE), mail)
}
