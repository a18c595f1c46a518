package ru.pelraro.ads.model.data

/** A full-screen ad shown at [location], given up after [timeout] ms. */
data class InterstitialBanner(
    override val providers: List<AdProvider>,
    override val statistics: List<AdStatistic>,
    val timeout: Long,
    val location: Location
) : AdBanner() {
    /**
     * Any other location name makes parsing throw WrongFormatException.
     */
    enum class Location { READ, SPLASH, SEND }
}
