package ru.pelraro.ads.model.data

import android.os.SystemClock

/**
 * The ad configuration: its banners with their providers and statistics, the config's own TTL and
 * whether its banners are preloaded. [loadTime] is on the elapsedRealtime clock.
 */
class AdConfig(
    private val banners: List<AdBanner>,
    private val ttlSeconds: Int,
    private val preloadEnabled: Boolean,
    val segment: String? = null,
    val version: String? = null,
    private val loadTime: Long = SystemClock.elapsedRealtime()
) {
    fun banners(): List<AdBanner> = banners

    fun ttlSeconds(): Int = ttlSeconds

    /**
     * Milliseconds on elapsedRealtime, which keeps counting through sleep and restarts at boot.
     * Compare only with elapsedRealtime, for example age = elapsedRealtime() - loadTime().
     */
    fun loadTime(): Long = loadTime

    fun isPreloadEnabled(): Boolean = preloadEnabled

    /** A config without banners has nothing to show or refresh. */
    fun isValid(): Boolean = banners.isNotEmpty()

    /** Equal content; the load time tells when this copy was loaded, not what it holds. */
    override fun equals(other: Any?): Boolean {
        return other is AdConfig && banners == other.banners && ttlSeconds == other.ttlSeconds &&
            preloadEnabled == other.preloadEnabled && segment == other.segment &&
            version == other.version
    }

    /**
     * Hashes the same five fields as equals, leaving out loadTime, so equal configs hash alike.
     */
    override fun hashCode(): Int = listOf(banners, ttlSeconds, preloadEnabled, segment, version).hashCode()

    override fun toString(): String {
        return "AdConfig(segment=$segment, version=$version, ttlSeconds=$ttlSeconds, " +
            "preloadEnabled=$preloadEnabled, loadTime=$loadTime, banners=$banners)"
    }
}
