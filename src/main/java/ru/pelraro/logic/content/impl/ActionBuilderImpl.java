/*
 * Tells whether a mail list row still refers to a stored mail by asking the data manager for the
 * mails of the row's thread.
 */
package ru.pelraro.logic.content.impl;

import android.content.Context;

import ru.pelraro.logic.content.ActionBuilder;
import ru.pelraro.logic.content.MailItem;

/**
 * The {@link ActionBuilder} over the app's {@link CommonDataManager}.
 */
public class ActionBuilderImpl<T> implements ActionBuilder<T> {

    private final CommonDataManager mDataManager;

    public ActionBuilderImpl(Context context, CommonDataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public boolean canAccess(MailItem mail) {
        // The lookup goes by the row's recorded thread id, then by mail id, so a mail moved to
        // another folder still counts.
        for (MailMessage stored : mDataManager.getThreadMails(mail.getMessage().getThreadId())) {
            if (stored.getId().equals(mail.getId())) {
                return true;
            }
        }
        return false;
    }
}
