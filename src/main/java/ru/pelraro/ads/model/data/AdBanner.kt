package ru.pelraro.ads.model.data

/**
 * A place for an ad: the providers that may fill it, in order, and the statistic URLs of the
 * banner itself.
 */
sealed class AdBanner {
    abstract val providers: List<AdProvider>
    abstract val statistics: List<AdStatistic>
}
