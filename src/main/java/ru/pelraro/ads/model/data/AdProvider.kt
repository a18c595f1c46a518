package ru.pelraro.ads.model.data

import ru.pelraro.ads.model.AdProviderType

/**
 * One ad network that may fill a banner, with what it needs to load, the content an RB server
 * sent along ([extras]) and the statistic URLs of that content.
 */
data class AdProvider(
    val type: AdProviderType?,
    val placementId: String? = null,
    val timeout: Long = 0,
    val extras: AdProviderExtras? = null,
    val statistics: List<AdStatistic> = emptyList(),
    val myTargetPayload: String? = null,
    val myTargetData: String? = null,
    val fbBid: String? = null,
    val prebidId: String? = null
)

/**
 * The content an RB server sent with a provider. When read from a document, [parallax] is set
 * exactly when [type] is PARALLAX and [rb] is always set. Omicron providers that are not server
 * ones get bare NATIVE extras with [rb] null.
 */
data class AdProviderExtras(
    val type: Type,
    val bannerId: Long? = null,
    val trackingLink: String? = null,
    val adChoicesLink: String? = null,
    val parallax: ParallaxExtras? = null,
    val rb: RbExtras? = null
) {
    /**
     * Matched by name, in any case, against the document's banner type. UNSUPPORTED_FORMAT stands
     * for any name not listed.
     */
    enum class Type { NATIVE, NATIVE_WEB, PARALLAX, UNSUPPORTED_FORMAT }
}

/**
 * Width and height are null when the first parallax image gives no size.
 */
data class ParallaxExtras(
    val imageUrl: String?,
    val imageWidth: Int?,
    val imageHeight: Int?,
    val places: Int,
    val compactPlaces: Int
)

/** The native ad an RB server sent. */
data class RbExtras(
    val mediationPlatform: String? = null,
    val title: String? = null,
    val description: String? = null,
    val iconUrl: String? = null,
    val imageUrl: String? = null,
    val rating: String? = null,
    val deepLink: String? = null,
    val callToAction: String? = null,
    val externId: String? = null,
    val disclaimer: String? = null,
    val ageRestrictions: String? = null
)
