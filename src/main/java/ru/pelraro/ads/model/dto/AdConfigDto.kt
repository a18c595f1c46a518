package ru.pelraro.ads.model.dto

/**
 * The ad server's config document, version 4: the config's segment, TTL (seconds) and preload
 * flag, and its contents, each with a "type" label (see AdModule's Moshi).
 */
data class AdConfigDto(
    val version: Int = 0,
    @EmptyStringAsNull val segment: String? = null,
    val ttl: Int = 0,
    val preloadEnabled: Boolean = false,
    val contents: List<AdContentDto> = emptyList()
)

/**
 * Each subclass stands for one content label. parseVersion4 reads the banners of both kinds the
 * same way and differs only in what it builds. Interstitials get the content's timeout. Banner
 * contents build folder banners when the location is "folder" in any case, and in-message banners
 * otherwise. Defaults let missing fields read as empty. An unmatched location fails only later, in
 * parseVersion4.
 */
sealed class AdContentDto {

    /**
     * Banners ("banners" or "parallax") at one location: "folder" (with the settings of the
     * folder banners), or in a message at "msg_top", "msg_bot" or "dfp".
     */
    data class AdContentBanner(
        val location: String = "",
        val settings: FolderSettingsDto? = null,
        val banners: List<AdBannerDto> = emptyList()
    ) : AdContentDto()

    /** Interstitials shown at "read", "splash" or "send", given up after [timeout] ms. */
    data class AdContentInterstitial(
        val location: String = "",
        val timeout: Long = 0,
        val banners: List<AdBannerDto> = emptyList()
    ) : AdContentDto()
}

/** How folder banners are injected and refreshed; the close duration is in seconds. */
data class FolderSettingsDto(
    val minLettersForInjection: Int = 0,
    val closeDuration: Long? = null,
    val prefetchBefore: Int = 0,
    val foregroundReloadEnabled: Boolean = true
)

/**
 * One banner: its place in the folder list and lifetime (seconds), the folders it is kept out of
 * or limited to, the sender filter of an in-message banner, its providers in order and its
 * statistics.
 */
data class AdBannerDto(
    val position: Int = 0,
    val lifetime: Long? = null,
    val excludeFolders: String? = null,
    val filterFolders: String? = null,
    val filter: InMessageFilterDto? = null,
    val providers: List<AdProviderDto> = emptyList(),
    val statistics: List<AdStatisticDto>? = null
)

/** Which senders' messages show an in-message banner, and how often. */
data class InMessageFilterDto(
    val whitelist: String? = null,
    val senderRegex: String? = null,
    val frequency: Int? = null
)

/**
 * One provider of a banner: its type name, placement, timeout (ms), the RB server's extras and
 * the provider-specific data; the MyTarget payload is a JSON value kept as its text.
 */
data class AdProviderDto(
    val type: String = "",
    @EmptyStringAsNull val placementId: String? = null,
    val timeout: Long = 0,
    val extras: ExtrasDto? = null,
    @RawJson val myTargetPayload: String? = null,
    val myTargetData: String? = null,
    val fbBid: String? = null,
    val prebidId: String? = null
)
