/*
 * Progress dialog that archives messages. Its onExecute step posts an ArchiveEvent to the accessor
 * component. The event builds a mailbox editor from the owner's EditorFactory and data manager,
 * runs archive with undo support and returns the Undoable. The undo notice text comes from the
 * dialog's UndoStringProvider.
 */
package ru.pelraro.ui.dialogs;

import android.os.Bundle;

import ru.pelraro.logic.cmd.UndoPreparedCompositeListener;
import ru.pelraro.logic.cmd.UndoPreparedListener;
import ru.pelraro.logic.cmd.Undoable;
import ru.pelraro.logic.content.AccessCallBackHolder;
import ru.pelraro.logic.content.AccessibilityException;
import ru.pelraro.logic.content.Editor;
import ru.pelraro.logic.content.EditorFactory;
import ru.pelraro.ui.fragments.mailbox.UndoStringProvider;

public class ArchiveCompeteDialog extends UndoableCompleteDialog {
    public static BaseCommandCompleteDialog newInstance(long archiveFolderId, EditorFactory editorFactory,
                                                        UndoStringProvider undoStringProvider,
                                                        UndoPreparedListener undoPreparedListener) {
        ArchiveCompeteDialog dialog = new ArchiveCompeteDialog();
        Bundle args = createUndoableArgs(editorFactory, undoStringProvider, undoPreparedListener);
        args.putLong("folder_id", archiveFolderId);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected void onExecute() {
        getAccessorComponent().processEvent(new ArchiveEvent(this, getUndoStringProvider().getArchiveMessage(getContext()),
                getUndoPreparedListener()));
    }

    private static class ArchiveEvent extends UndoableDialogAccessEvent<ArchiveCompeteDialog> {

        /**
         * The event class is serializable, so this id is fixed to keep its stored form readable.
         */
        private static final long serialVersionUID = 4635499085190084154L;

        protected ArchiveEvent(ArchiveCompeteDialog owner, String message, UndoPreparedListener listener) {
            super(owner, message, listener);
        }

        @Override
        Undoable getUndoableAction(AccessCallBackHolder callBackHolder) throws AccessibilityException {
            // Owner and data manager are fetched when the event runs, not captured at
            // construction.
            Editor mailBoxEditor = getOwnerOrThrow().getEditorFactory().edit(getDataManagerOrThrow())
                    .withAccessCallBack(callBackHolder);
            // The event listens to the editor itself, and all undo listeners are combined into one
            // composite.
            return mailBoxEditor.withListener(this)
                    .withUndoPreparedListener(new UndoPreparedCompositeListener(getUndoListeners()))
                    .archive();
        }
    }

}
