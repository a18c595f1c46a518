/*
 * Maps a version 4 ad config document onto the banner model. parseVersion4 walks the contents in
 * document order and turns each banner's providers with toProvider, which drops unknown types and
 * reports them through providerType. It skips banners left without providers and builds a
 * FolderBanner, InMessageBanner or InterstitialBanner from the content's kind and location.
 * Reports gathered along the way come back beside the config instead of being thrown; only a wrong
 * version, an unknown location or an empty result throw.
 */
package ru.pelraro.ads.model.dto

import ru.pelraro.ads.model.data.AdBanner
import ru.pelraro.ads.model.data.AdConfig
import ru.pelraro.ads.model.data.AdProvider
import ru.pelraro.ads.model.data.FolderBanner
import ru.pelraro.ads.model.data.FolderBannerSettings
import ru.pelraro.ads.model.data.InMessageBanner
import ru.pelraro.ads.model.data.InMessageBannerFilter
import ru.pelraro.ads.model.data.InterstitialBanner
import ru.pelraro.ads.model.error.NoBannersException
import ru.pelraro.ads.model.error.Reportable
import ru.pelraro.ads.model.error.WrongFormatException

private const val VERSION = 4

/**
 * Turns a version 4 document into an [AdConfig], with the reports of what it left out (providers
 * of unknown types; a banner left without providers goes too).
 *
 * @throws WrongFormatException for another version or an unknown location
 * @throws NoBannersException when no banner is left
 */
fun AdConfigDto.parseVersion4(): Pair<Collection<Reportable>, AdConfig> {
    if (version != VERSION) {
        throw WrongFormatException("version $version, expected $VERSION")
    }
    val reportables = mutableListOf<Reportable>()
    // Taken once per call, so every folder banner of one document gets the same createdAt.
    val createdAt = System.currentTimeMillis()
    val banners = mutableListOf<AdBanner>()
    for (content in contents) {
        val bannerDtos = when (content) {
            is AdContentDto.AdContentBanner -> content.banners
            is AdContentDto.AdContentInterstitial -> content.banners
        }
        for (dto in bannerDtos) {
            val providers = dto.providers.mapNotNull { it.toProvider(reportables) }
            // Skipped without a report of its own: a banner whose single provider has an unknown
            // type leaves one WrongFormat report and no banner.
            if (providers.isEmpty()) {
                continue
            }
            val statistics = dto.statistics.toStatistics()
            // A banner content located at "folder" (any case) gives folder banners, and any other
            // location must name an InMessageBanner location. Locations are resolved only for
            // banners that kept a provider, so an unknown one goes unnoticed when all of its
            // banners drop.
            banners += when (content) {
                is AdContentDto.AdContentInterstitial -> InterstitialBanner(
                    providers, statistics, content.timeout,
                    location(content.location, InterstitialBanner.Location.entries)
                )
                is AdContentDto.AdContentBanner -> if (content.location.equals("folder", ignoreCase = true)) {
                    FolderBanner(
                        providers, statistics, dto.position,
                        settings = content.settings?.let {
                            FolderBannerSettings(
                                it.minLettersForInjection, it.closeDuration, it.prefetchBefore,
                                it.foregroundReloadEnabled
                            )
                        },
                        excludeFolders = dto.excludeFolders,
                        filterFolders = dto.filterFolders,
                        lifetime = FolderBanner.Lifetime(dto.lifetime),
                        createdAt = createdAt
                    )
                } else {
                    InMessageBanner(
                        providers, statistics,
                        location(content.location, InMessageBanner.Location.entries),
                        dto.filter?.let { InMessageBannerFilter(it.whitelist, it.senderRegex, it.frequency) }
                    )
                }
            }
        }
    }
    if (banners.isEmpty()) {
        throw NoBannersException("empty banners array!")
    }
    // The reports are returned even on success, and the version is stored as its text, "4".
    return reportables to AdConfig(banners, ttl, preloadEnabled, segment, version.toString())
}

private fun <T : Enum<T>> location(name: String, locations: List<T>): T {
    return locations.find { it.name.equals(name, ignoreCase = true) }
        ?: throw WrongFormatException("unknown location '$name'")
}

private fun AdProviderDto.toProvider(reportables: MutableCollection<Reportable>): AdProvider? {
    val type = providerType(type, reportables) ?: return null
    // The provider's statistics come from its extras only; without extras, extras is null and the
    // statistics list is empty.
    return AdProvider(
        type, placementId, timeout, extras?.toExtras(), extras?.statistics.toStatistics(),
        myTargetPayload, myTargetData, fbBid, prebidId
    )
}
