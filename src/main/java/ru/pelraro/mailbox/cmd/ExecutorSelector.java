package ru.pelraro.mailbox.cmd;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Hands out the command executors by name: one executor per name, made on first use, running its
 * commands one after another on a thread that ends when it has been idle for a while.
 */
public class ExecutorSelector {

    private final Map<String, CommandExecutor> mExecutors = new HashMap<>();

    public synchronized CommandExecutor getExecutor(String name) {
        CommandExecutor executor = mExecutors.get(name);
        if (executor == null) {
            ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<>(), task -> {
                        Thread thread = new Thread(task, "cmd-" + name);
                        thread.setDaemon(true);
                        return thread;
                    });
            pool.allowCoreThreadTimeOut(true);
            executor = new CommandExecutor(pool);
            mExecutors.put(name, executor);
        }
        return executor;
    }
}
