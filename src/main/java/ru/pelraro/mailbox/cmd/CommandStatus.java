package ru.pelraro.mailbox.cmd;

/**
 * The outcome of a command: what kind of outcome (the subclass) and the data it carries (the
 * command's result, or what went wrong).
 */
public class CommandStatus<T> {

    private final T mData;

    protected CommandStatus(T data) {
        mData = data;
    }

    public T getData() {
        return mData;
    }

    /** The command did its job; the data is its result. */
    public static class OK<T> extends CommandStatus<T> {
        public OK(T data) {
            super(data);
        }
    }

    /** The command failed before its result could be made; the data is the cause. */
    public static class ERROR<T> extends CommandStatus<T> {
        public ERROR(T data) {
            super(data);
        }
    }
}
