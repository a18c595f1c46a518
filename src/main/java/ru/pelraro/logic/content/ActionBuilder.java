package ru.pelraro.logic.content;

/**
 * Builds the data layer's actions on mails and tells which mails an action can still reach.
 * {@code T} is the builder's own type, as its callers name it.
 */
public interface ActionBuilder<T> {

    /**
     * Whether the data layer still holds the mail, so that opening it or acting on it can work.
     */
    boolean canAccess(MailItem mail);
}
