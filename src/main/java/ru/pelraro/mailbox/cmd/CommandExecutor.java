package ru.pelraro.mailbox.cmd;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * A named queue that runs commands one after another on its own thread.
 */
public class CommandExecutor {

    private final ExecutorService mExecutor;

    CommandExecutor(ExecutorService executor) {
        mExecutor = executor;
    }

    public <T> Future<T> submit(Callable<T> task) {
        return mExecutor.submit(task);
    }
}
