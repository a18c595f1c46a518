package ru.pelraro.ads

import ru.pelraro.util.log.Logger

/**
 * The ads' analytics. No analytics backend can be had here, so every event ends in the app's
 * logger.
 */
class AdAnalytics(private val logger: Logger) {

    /**
     * Each event becomes one info line.
     */
    fun sendEvent(event: String) {
        logger.info(event)
    }
}
