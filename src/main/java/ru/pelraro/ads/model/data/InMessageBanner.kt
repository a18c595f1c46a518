package ru.pelraro.ads.model.data

/** A banner inside a read message, at [location], for the senders its [filter] lets through. */
data class InMessageBanner(
    override val providers: List<AdProvider>,
    override val statistics: List<AdStatistic>,
    val location: Location,
    val filter: InMessageBannerFilter? = null
) : AdBanner() {
    /**
     * Matched in any case against the content's location. Any other name makes parsing throw.
     */
    enum class Location { DFP, MSG_TOP, MSG_BOT }
}

data class InMessageBannerFilter(
    val whitelist: String?,
    val senderRegex: String?,
    val frequency: Int?
)
