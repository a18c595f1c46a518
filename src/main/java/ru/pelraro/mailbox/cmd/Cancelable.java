package ru.pelraro.mailbox.cmd;

/**
 * A running command that can be stopped.
 */
public interface Cancelable {
    void cancel();
}
