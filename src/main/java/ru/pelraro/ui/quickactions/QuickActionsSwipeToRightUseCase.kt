package ru.pelraro.ui.quickactions

import ru.pelraro.logic.content.MailItem
import ru.pelraro.logic.content.impl.CommonDataManager
import ru.pelraro.ui.fragments.view.quickactions.QuickActionsAdapter

/**
 * The quick actions of a mail row swiped to the right: the action of the user's swipe option.
 */
class QuickActionsSwipeToRightUseCase(
    dataManager: CommonDataManager,
    infoProvider: QuickActionInfoProvider,
    actionsFactory: MailsActionsFactory
) : QuickActionsUseCase(dataManager, infoProvider, actionsFactory) {

    fun getActions(option: SwipeOption, mail: MailItem): List<QuickActionsAdapter.ActionHolder> =
        toActions(listOfNotNull(option.action), mail)
}
