package ru.pelraro.logic.content;

import ru.pelraro.data.entities.ThreadModel;

/**
 * Answers for each kind of {@link MailListItem}.
 */
public interface MailListItemVisitor<R> {

    R visitMail(MailItem mail);

    R visitThread(ThreadModel thread);
}
