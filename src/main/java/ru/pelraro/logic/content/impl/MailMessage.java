package ru.pelraro.logic.content.impl;

/**
 * One mail as {@link CommonDataManager} holds it: which thread and folder it belongs to and what a
 * list row shows of it.
 */
public final class MailMessage {

    /**
     * Fields are final, so a folder move stores a new instance made by withFolderId. A MailItem
     * made earlier keeps the old folder.
     */
    private final String mId;
    private final String mThreadId;
    private final long mFolderId;
    private final String mSender;
    private final String mSubject;
    private final String mSnippet;

    public MailMessage(String id, String threadId, long folderId, String sender, String subject, String snippet) {
        mId = id;
        mThreadId = threadId;
        mFolderId = folderId;
        mSender = sender;
        mSubject = subject;
        mSnippet = snippet;
    }

    public String getId() {
        return mId;
    }

    public String getThreadId() {
        return mThreadId;
    }

    public long getFolderId() {
        return mFolderId;
    }

    public String getSender() {
        return mSender;
    }

    public String getSubject() {
        return mSubject;
    }

    public String getSnippet() {
        return mSnippet;
    }

    /**
     * The same mail in another folder.
     */
    public MailMessage withFolderId(long folderId) {
        return new MailMessage(mId, mThreadId, folderId, mSender, mSubject, mSnippet);
    }
}
