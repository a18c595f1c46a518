/*
 * Archives a fixed list of mail ids in the shared CommonDataManager and returns an Undoable that
 * restores each mail's previous folder. The with* setters store optional listeners and return this
 * for chaining. archive reads those listeners when it runs, so they must be set before it is
 * called.
 */
package ru.pelraro.logic.content.impl;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import ru.pelraro.logic.cmd.UndoPreparedListener;
import ru.pelraro.logic.cmd.Undoable;
import ru.pelraro.logic.content.AccessCallBackHolder;
import ru.pelraro.logic.content.Editor;

/**
 * Edits the mails of the given ids in {@link CommonDataManager}.
 */
public class MailsEditor implements Editor {

    private final CommonDataManager mDataManager;
    private final List<String> mIds;
    private Listener mListener;
    private UndoPreparedListener mUndoPreparedListener;

    public MailsEditor(CommonDataManager dataManager, List<String> ids) {
        mDataManager = dataManager;
        mIds = ids;
    }

    /**
     * The memory store is always accessible, so the holder has nothing to be told.
     */
    @Override
    public Editor withAccessCallBack(AccessCallBackHolder callBackHolder) {
        return this;
    }

    @Override
    public Editor withListener(Listener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public Editor withUndoPreparedListener(UndoPreparedListener listener) {
        mUndoPreparedListener = listener;
        return this;
    }

    @Override
    public Undoable archive() {
        // moveMails returns only the ids it found, so the undo restores exactly those. For
        // example, ids [a, b] with only a stored, in folder 1, yields {a=1}, and undo moves a back
        // to folder 1.
        Undoable undoable = new MoveBack(mDataManager, mDataManager.moveMails(mIds, CommonDataManager.ARCHIVE_FOLDER_ID));
        if (mUndoPreparedListener != null) {
            // The undo listener is told first, with a null message when no Listener is set; only
            // then does the Listener hear that the edit completed.
            mUndoPreparedListener.onUndoPrepared(undoable, mListener == null ? null : mListener.getUndoMessage());
        }
        if (mListener != null) {
            mListener.onEditCompleted();
        }
        return undoable;
    }

    /**
     * Moves each mail back to the folder it came from.
     */
    private static final class MoveBack implements Undoable {

        private final CommonDataManager mDataManager;
        private final Map<String, Long> mPreviousFolders;

        MoveBack(CommonDataManager dataManager, Map<String, Long> previousFolders) {
            mDataManager = dataManager;
            mPreviousFolders = previousFolders;
        }

        @Override
        public void undo() {
            for (Map.Entry<String, Long> entry : mPreviousFolders.entrySet()) {
                // Each id is moved on its own because the mails may have come from different
                // folders.
                mDataManager.moveMails(Collections.singletonList(entry.getKey()), entry.getValue());
            }
        }
    }
}
