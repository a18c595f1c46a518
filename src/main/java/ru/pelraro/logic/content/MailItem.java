package ru.pelraro.logic.content;

import ru.pelraro.logic.content.impl.MailMessage;

/**
 * A stored mail as a row of a mail list shows it.
 */
public class MailItem implements MailListItem<String> {

    private final MailMessage mMessage;

    public MailItem(MailMessage message) {
        mMessage = message;
    }

    @Override
    public String getId() {
        // This is the message's id, so every row made for the same mail has the same selection
        // key.
        return mMessage.getId();
    }

    /**
     * The mail as it was stored when the row was made.
     */
    public MailMessage getMessage() {
        return mMessage;
    }

    @Override
    public <R> R acceptVisitor(MailListItemVisitor<R> visitor) {
        return visitor.visitMail(this);
    }
}
