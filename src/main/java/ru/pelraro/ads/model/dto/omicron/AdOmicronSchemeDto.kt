package ru.pelraro.ads.model.dto.omicron

/**
 * The omicron scheme that the app's configuration holds: the folder slots with their providers,
 * the settings of the server banner, the segment and the TTL in seconds.
 */
data class AdOmicronSchemeDto(
    val omicronBanners: OmicronBannersDto? = null,
    val isForegroundReloadDisabled: Boolean = false,
    val segment: String? = null,
    val ttl: Int = 0,
    val rbBannerSettings: RbBannerSettingsDto? = null
)

/** Settings of the server banner; the close timeout is in seconds. */
data class RbBannerSettingsDto(
    val closeTimeout: Long = 0,
    val firstBannerPosition: Int = 0,
    val prefetch: Int = 0,
    val letterInjectionMin: Int = 0
)

/** The omicron slots and their common settings; the close timeout is in seconds. */
data class OmicronBannersDto(
    val banners: List<OmicronBannerDto> = emptyList(),
    val letterInjectionMin: Int = 0,
    val closeTimeout: Long = 0,
    val prefetch: Int = 0
)

/** One slot: its position in the folder list and its providers, in order. */
data class OmicronBannerDto(
    val position: Int = 0,
    val providers: List<OmicronProviderDto> = emptyList()
)

/** One provider of a slot: its type name, the delay before it times out (ms) and its placement. */
data class OmicronProviderDto(
    val type: String = "",
    val delayTimeout: Long = 0,
    val placementId: String? = null
)
