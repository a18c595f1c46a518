package ru.pelraro.ads.model.data

/** A statistic URL to call when [actionType] happens to a banner or a provider's content. */
data class AdStatistic(
    val url: String,
    val actionType: ActionType,
    val attemptCount: Int = 0
) {
    /**
     * Matched by name in any case. A statistic naming UNKNOWN is dropped, never built.
     */
    enum class ActionType {
        SHOWNONSCROLL,
        CLOSEDBYUSER,
        CLICK,
        ONDEEPLINKCLICK,
        REQUEST_TIMEOUT_ERROR,
        EXTERNAL_PROVIDER_ERROR,
        INJECT_MIN_LETTER_ERROR,
        UNKNOWN
    }
}
