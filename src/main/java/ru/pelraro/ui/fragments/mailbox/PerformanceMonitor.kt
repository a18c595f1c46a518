package ru.pelraro.ui.fragments.mailbox

import android.content.Context
import android.os.SystemClock
import ru.pelraro.util.log.Log

/**
 * Times the app's user-facing operations and logs how long they took; one per process.
 */
class PerformanceMonitor private constructor() {

    private val openMailTracker = Tracker("open_mail")

    /** Runs from the tap on a mail until the mail is shown. */
    fun getOpenMailTracker(): Tracker = openMailTracker

    /** Times one operation: start, then stop logs the time since the start. */
    class Tracker(private val name: String) {

        private var startedAt = -1L

        fun start() {
            startedAt = SystemClock.elapsedRealtime()
        }

        fun stop() {
            // A stop with no start before it, or a second stop, logs nothing.
            if (startedAt < 0) return
            LOG.d("$name took ${SystemClock.elapsedRealtime() - startedAt} ms")
            // Reset so that each start pairs with exactly one stop.
            startedAt = -1L
        }
    }

    companion object {
        private val LOG = Log.getLog(PerformanceMonitor::class.java)

        @Volatile
        private var instance: PerformanceMonitor? = null

        @JvmStatic
        fun from(context: Context): PerformanceMonitor =
            instance ?: synchronized(this) {
                // Checked again under the lock, so two first callers at the same time still share
                // one instance.
                instance ?: PerformanceMonitor().also { instance = it }
            }
    }
}
