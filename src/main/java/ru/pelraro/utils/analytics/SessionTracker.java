/*
 * Keeps one pair of byte counters for the whole process, which any thread can add to and read.
 * getInstance creates the tracker on its first call, under the class lock, and does not use the
 * context.
 */
package ru.pelraro.utils.analytics;

import android.content.Context;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Counts the network traffic of the app's session (its process): bytes sent and received.
 */
public class SessionTracker {

    private static SessionTracker sInstance;

    /**
     * Atomic adds let threads count at the same time without locks. Totals are never reset, and a
     * negative argument lowers them.
     */
    private final AtomicLong mBytesSent = new AtomicLong();
    private final AtomicLong mBytesReceived = new AtomicLong();

    private SessionTracker() {
    }

    public static synchronized SessionTracker getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SessionTracker();
        }
        return sInstance;
    }

    public void addBytesSent(long bytes) {
        mBytesSent.addAndGet(bytes);
    }

    public void addBytesReceived(long bytes) {
        mBytesReceived.addAndGet(bytes);
    }

    public long getBytesSent() {
        return mBytesSent.get();
    }

    public long getBytesReceived() {
        return mBytesReceived.get();
    }
}
