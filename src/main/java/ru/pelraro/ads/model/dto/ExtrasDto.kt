package ru.pelraro.ads.model.dto

/**
 * The extras of an RB server banner: what its view shows, its links and statistics, and its
 * parallax images (with the list places a parallax banner takes). Read by the shared Moshi and by
 * RbNewSchemeRequest's own, so it carries no qualifier and every property is nullable or has a
 * default.
 */
data class ExtrasDto(
    val imageUrl: String? = null,
    val bannerId: String? = null,
    val trackLink: String? = null,
    val deepLink: String? = null,
    val title: String? = null,
    val description: String? = null,
    val disclaimer: String? = null,
    val iconUrl: String? = null,
    val externId: String? = null,
    val cta: CtaDto? = null,
    val rating: String? = null,
    val statistics: List<AdStatisticDto>? = null,
    val parallaxImages: List<ParallaxImageDto>? = null,
    val bannerType: String = "",
    val adChoicesLink: String? = null,
    val mediationPlatform: String? = null,
    val ageRestrictions: String? = null,
    val places: Int = 0,
    val compactPlaces: Int = 0
)

/** The call-to-action button of a banner. */
data class CtaDto(val title: String? = null)

/** One statistic: the URL to call when an action of the given type happens. */
data class AdStatisticDto(val type: String = "", val url: String = "")

/** One parallax image, its size written as "WIDTHxHEIGHT". */
data class ParallaxImageDto(val url: String? = null, val size: String? = null)
