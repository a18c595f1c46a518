package ru.pelraro.accessevent;

import android.os.Handler;
import android.os.Looper;

/**
 * The host activity's access to the data: runs the events its screens' components send, on the
 * main thread, each once the lifecycle step that sent it is over.
 */
public class Accessor {

    /**
     * Bound to the main looper, so events run on the main thread whichever thread sends them.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Posting instead of running here is what delays the event until the lifecycle step that sent
     * it has returned.
     */
    void access(final ExtendedAccessorComponentImpl component, final AccessEvent event) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                component.run(event);
            }
        });
    }
}
