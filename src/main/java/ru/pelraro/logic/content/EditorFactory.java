package ru.pelraro.logic.content;

import java.io.Serializable;

import ru.pelraro.logic.content.impl.CommonDataManager;

/**
 * Makes the editor of a fixed set of mails; kept in a screen's arguments.
 */
public interface EditorFactory extends Serializable {
    /**
     * Serializable, so implementations must hold only serializable state, as the ArrayList in
     * MailsEditorFactory is.
     */
    Editor edit(CommonDataManager dataManager);
}
