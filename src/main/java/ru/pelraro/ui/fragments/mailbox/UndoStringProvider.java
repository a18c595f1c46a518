package ru.pelraro.ui.fragments.mailbox;

import android.content.Context;

import java.io.Serializable;

/**
 * The texts that name an edit for its undo; kept in a screen's arguments.
 */
public interface UndoStringProvider extends Serializable {
    /**
     * The text shown for undoing an archive, read with the given context.
     */
    String getArchiveMessage(Context context);
}
