package ru.pelraro.logic.content.impl;

import java.util.ArrayList;
import java.util.List;

import ru.pelraro.logic.content.Editor;
import ru.pelraro.logic.content.EditorFactory;

/**
 * Makes the editor of the mails of the given ids, e.g. a list's selection.
 */
public class MailsEditorFactory implements EditorFactory {

    private static final long serialVersionUID = 1L;

    private final ArrayList<String> mIds;

    public MailsEditorFactory(List<String> ids) {
        // Copied into an ArrayList so the factory serializes in a screen's arguments whatever list
        // it was given, and later changes to that list don't change the edit.
        mIds = new ArrayList<>(ids);
    }

    @Override
    public Editor edit(CommonDataManager dataManager) {
        return new MailsEditor(dataManager, mIds);
    }
}
