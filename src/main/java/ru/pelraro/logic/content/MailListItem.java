package ru.pelraro.logic.content;

/**
 * A row of a mail list: a mail, or the thread the mails belong to. The id's string form is the
 * row's key in the list's selection.
 */
public interface MailListItem<ID> {

    /**
     * MailItem answers with its message's String id.
     */
    ID getId();

    <R> R acceptVisitor(MailListItemVisitor<R> visitor);
}
