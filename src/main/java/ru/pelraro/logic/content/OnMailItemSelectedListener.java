package ru.pelraro.logic.content;

/**
 * Told of every change of a mail list's selection.
 */
public interface OnMailItemSelectedListener {

    /**
     * @param selectedBefore the number of selected rows before the change
     * @param selectedAfter  the number after it
     * @param userAction     whether a gesture of the user made the change
     */
    void onSelectionChanged(int selectedBefore, int selectedAfter, SelectionChangedReason reason,
            boolean userAction);

    enum SelectionChangedReason {
        ITEM_CLICK,
        LONG_ITEM_CLICK,
        AVATAR_CLICK
    }
}
