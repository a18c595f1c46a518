package ru.pelraro.ads.model.dto

import ru.pelraro.ads.model.AdProviderType
import ru.pelraro.ads.model.data.AdProviderExtras
import ru.pelraro.ads.model.data.AdStatistic
import ru.pelraro.ads.model.data.ParallaxExtras
import ru.pelraro.ads.model.data.RbExtras
import ru.pelraro.ads.model.error.AdError
import ru.pelraro.ads.model.error.Reportable
import ru.pelraro.ads.model.error.WrongFormatException

// The mapping of documents to the ad model that both parsers, parseVersion4 and OmicronParser, share.

/** The statistics of a document, without those whose type is unknown. */
internal fun List<AdStatisticDto>?.toStatistics(): List<AdStatistic> {
    // A null list reads as empty. A statistic whose type names no action, or names UNKNOWN, is
    // dropped, so the result never holds UNKNOWN. attemptCount starts at 0.
    return orEmpty().mapNotNull { dto ->
        AdStatistic.ActionType.entries.find { it.name.equals(dto.type, ignoreCase = true) }
            ?.takeIf { it != AdStatistic.ActionType.UNKNOWN }
            ?.let { AdStatistic(dto.url, it) }
    }
}

/**
 * The provider type a document names (any case), or null after adding a WrongFormat report when
 * it names none the app shows.
 */
internal fun providerType(name: String, reportables: MutableCollection<Reportable>): AdProviderType? {
    val type = AdProviderType.parse(name)
    // The report is collected, not thrown, so one bad provider leaves its banner's other providers
    // in place.
    if (type == AdProviderType.UNKNOWN) {
        reportables += AdError.WrongFormat(WrongFormatException("unknown provider type '$name'"))
        return null
    }
    return type
}

/**
 * Parallax images make the extras PARALLAX (the first image gives the parallax part, its size
 * "WIDTHxHEIGHT"); otherwise an empty banner type is NATIVE and an unknown one UNSUPPORTED_FORMAT.
 */
internal fun ExtrasDto.toExtras(): AdProviderExtras {
    val type = when {
        // Checked before the banner type, so parallax images win even when bannerType names
        // another format.
        parallaxImages != null -> AdProviderExtras.Type.PARALLAX
        bannerType.isEmpty() -> AdProviderExtras.Type.NATIVE
        else -> AdProviderExtras.Type.entries.find { it.name.equals(bannerType, ignoreCase = true) }
            ?: AdProviderExtras.Type.UNSUPPORTED_FORMAT
    }
    val parallax = parallaxImages?.let { images ->
        val image = images.firstOrNull()
        // The size must split on "x" into exactly two integers: "600x400" gives 600 and 400, while
        // "600x" or "1x2x3" throws. No image or no size leaves both null.
        val size = image?.size?.let { size ->
            size.split("x").mapNotNull { it.toIntOrNull() }.takeIf { it.size == 2 }
                ?: throw WrongFormatException("parallax image size '$size'")
        }
        ParallaxExtras(image?.url, size?.get(0), size?.get(1), places, compactPlaces)
    }
    // A bannerId that is not a number becomes null.
    return AdProviderExtras(
        type = type,
        bannerId = bannerId?.toLongOrNull(),
        trackingLink = trackLink,
        adChoicesLink = adChoicesLink,
        parallax = parallax,
        rb = RbExtras(
            mediationPlatform, title, description, iconUrl, imageUrl, rating, deepLink, cta?.title,
            externId, disclaimer, ageRestrictions
        )
    )
}
