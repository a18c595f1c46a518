/*
 * Keeps the three objects an undoable edit needs in the fragment's argument bundle as
 * serializables. Subclasses build the bundle with createUndoableArgs and read each object back by
 * its key through the matching getter.
 */
package ru.pelraro.ui.dialogs;

import android.os.Bundle;

import ru.pelraro.logic.cmd.UndoPreparedListener;
import ru.pelraro.logic.content.EditorFactory;
import ru.pelraro.ui.fragments.mailbox.UndoStringProvider;

/**
 * A command dialog whose command is an undoable edit: the editor factory, the undo texts and the
 * undo listener are kept in its arguments.
 */
public abstract class UndoableCompleteDialog extends BaseCommandCompleteDialog {

    /**
     * These keys tie createUndoableArgs to the getters; a key written under one name and read
     * under another gives null.
     */
    private static final String ARG_EDITOR_FACTORY = "editor_factory";
    private static final String ARG_UNDO_STRING_PROVIDER = "undo_string_provider";
    private static final String ARG_UNDO_PREPARED_LISTENER = "undo_prepared_listener";

    /**
     * Null values are accepted; the matching getter then returns null.
     */
    protected static Bundle createUndoableArgs(EditorFactory editorFactory, UndoStringProvider undoStringProvider,
                                               UndoPreparedListener undoPreparedListener) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_EDITOR_FACTORY, editorFactory);
        args.putSerializable(ARG_UNDO_STRING_PROVIDER, undoStringProvider);
        args.putSerializable(ARG_UNDO_PREPARED_LISTENER, undoPreparedListener);
        return args;
    }

    /**
     * The casts assume the bundle came from createUndoableArgs; another type stored under the same
     * key throws ClassCastException here.
     */
    protected EditorFactory getEditorFactory() {
        return (EditorFactory) requireArguments().getSerializable(ARG_EDITOR_FACTORY);
    }

    protected UndoStringProvider getUndoStringProvider() {
        return (UndoStringProvider) requireArguments().getSerializable(ARG_UNDO_STRING_PROVIDER);
    }

    protected UndoPreparedListener getUndoPreparedListener() {
        return (UndoPreparedListener) requireArguments().getSerializable(ARG_UNDO_PREPARED_LISTENER);
    }
}
