package ru.pelraro.serverapi;

import ru.pelraro.mailbox.cmd.CommandStatus;

/**
 * The command statuses of the mail server requests beyond the common ones of {@link CommandStatus}.
 */
public final class MailCommandStatus {

    private MailCommandStatus() {
    }

    /** The ad configuration came back but holds a banner block without banners; the data is it. */
    public static class BANNERS_NOT_FOUND<T> extends CommandStatus<T> {
        public BANNERS_NOT_FOUND(T data) {
            super(data);
        }
    }

    /** The ad server's answer could not be turned into a configuration; the data is the cause. */
    public static class ADS_POST_EXECUTE_ERROR<T> extends CommandStatus<T> {
        public ADS_POST_EXECUTE_ERROR(T data) {
            super(data);
        }
    }
}
