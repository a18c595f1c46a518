package ru.pelraro.logic.content.impl;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's data layer, one per process: one for the process's Application.
 */
public class CommonDataManager {

    /**
     * Volatile so the unlocked read in from() sees a fully built instance, never a half-made one.
     */
    private static volatile CommonDataManager sInstance;

    private final Context mContext;

    private CommonDataManager(Context context) {
        mContext = context;
    }

    public static CommonDataManager from(Context context) {
        Context application = context.getApplicationContext();
        if (sInstance == null || sInstance.mContext != application) {
            synchronized (CommonDataManager.class) {
                // Checked again under the lock so that two threads that both saw a miss build only
                // one instance. A call with another application context replaces the instance, and
                // the stored mails go with it.
                if (sInstance == null || sInstance.mContext != application) {
                    sInstance = new CommonDataManager(application);
                }
            }
        }
        return sInstance;
    }

    // ---- Mailbox: the mails the app holds, in memory, in the order they were stored. ----

    /**
     * The folder archived mails move to.
     */
    public static final long ARCHIVE_FOLDER_ID = 4L;

    /**
     * LinkedHashMap keeps storing order, and replacing a mail under its id keeps its old place.
     */
    private final Map<String, MailMessage> mMails = new LinkedHashMap<>();

    /**
     * The one way mails enter the store, as the mail sync delivers them: a mail whose id is
     * already stored replaces that mail.
     */
    public synchronized void storeMails(Collection<MailMessage> mails) {
        for (MailMessage mail : mails) {
            // For example, storing a, then b, then a new a gives the order a, b, with the new a in
            // first place.
            mMails.put(mail.getId(), mail);
        }
    }

    public synchronized List<MailMessage> getThreadMails(String threadId) {
        // Returns a new list, so callers may go over it outside the lock. The list is empty when
        // no mail has the thread.
        List<MailMessage> result = new ArrayList<>();
        for (MailMessage mail : mMails.values()) {
            if (mail.getThreadId().equals(threadId)) {
                result.add(mail);
            }
        }
        return result;
    }

    /**
     * Moves the stored mails among the given ids to the folder and returns the folder each one
     * came from, by id, so that the move can be undone. Ids not stored are skipped.
     */
    public synchronized Map<String, Long> moveMails(Collection<String> ids, long folderId) {
        Map<String, Long> previousFolders = new HashMap<>();
        // A repeated id is moved again, and its entry then holds folderId rather than the folder
        // it first came from.
        for (String id : ids) {
            MailMessage mail = mMails.get(id);
            if (mail != null) {
                previousFolders.put(id, mail.getFolderId());
                mMails.put(id, mail.withFolderId(folderId));
            }
        }
        return previousFolders;
    }

    /**
     * Deletes every mail of the folder and returns how many there were.
     */
    public synchronized int deleteFolderMails(long folderId) {
        int count = 0;
        for (Iterator<MailMessage> it = mMails.values().iterator(); it.hasNext(); ) {
            if (it.next().getFolderId() == folderId) {
                // Removes through the iterator; removing from mMails inside the loop would throw
                // ConcurrentModificationException.
                it.remove();
                count++;
            }
        }
        return count;
    }

    // User agreement: the agreement flow stores the date the user accepted it.
    public static final String PREF_USER_ACCEPTANCE_DATE = "user_acceptance_date";

    /**
     * When the user accepted the user agreement (milliseconds since the epoch), or null while not accepted.
     */
    public Long getUserAcceptanceDate() {
        android.content.SharedPreferences prefs =
                androidx.preference.PreferenceManager.getDefaultSharedPreferences(mContext);
        // The contains check gives null when there is no acceptance; getLong alone would return
        // the 0 default, which reads as the epoch.
        return prefs.contains(PREF_USER_ACCEPTANCE_DATE) ? prefs.getLong(PREF_USER_ACCEPTANCE_DATE, 0) : null;
    }
}
