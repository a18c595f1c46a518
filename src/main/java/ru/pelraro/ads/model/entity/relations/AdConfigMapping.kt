/*
 * Reads a stored config row, with its banners, providers and statistics, back into the domain
 * AdConfig tree. toAdConfig maps each banner through toAdBanner. toAdBanner splits the banner's
 * statistics between the banner and its providers, and it picks the banner kind from whichever
 * embedded part is set. toAdProvider rebuilds the optional extras with their parallax and rb
 * parts. Enums cross from entity to domain types by constant name, so both enums must share names
 * or enumValueOf throws IllegalArgumentException.
 */
package ru.pelraro.ads.model.entity.relations

import android.os.SystemClock
import ru.pelraro.ads.model.data.AdBanner
import ru.pelraro.ads.model.data.AdConfig
import ru.pelraro.ads.model.data.AdProvider
import ru.pelraro.ads.model.data.AdProviderExtras
import ru.pelraro.ads.model.data.AdStatistic
import ru.pelraro.ads.model.data.FolderBanner
import ru.pelraro.ads.model.data.FolderBannerSettings
import ru.pelraro.ads.model.data.InMessageBanner
import ru.pelraro.ads.model.data.InMessageBannerFilter
import ru.pelraro.ads.model.data.InterstitialBanner
import ru.pelraro.ads.model.data.ParallaxExtras
import ru.pelraro.ads.model.data.RbExtras
import ru.pelraro.ads.model.entity.AdProviderEntity
import ru.pelraro.ads.model.entity.AdStatisticEntity

// The stored config back as the domain model: the inverse of AdConfigDao.insertConfigWithRelations.

internal fun AdConfigRelation.toAdConfig(): AdConfig {
    // Example: dateCreated 990,000, a wall clock now at 1,000,000 and elapsedRealtime 50,000 give
    // loadTime 50,000 - 10,000 = 40,000, so the config keeps its age of 10,000 ms on the other
    // clock.
    return AdConfig(
        banners = banners.map { it.toAdBanner() },
        ttlSeconds = adConfig.ttl,
        preloadEnabled = adConfig.preloadEnabled,
        segment = adConfig.segment,
        version = adConfig.version,
        // date_created is wall-clock time; the load time is that moment on the elapsedRealtime clock.
        loadTime = SystemClock.elapsedRealtime() - (System.currentTimeMillis() - adConfig.dateCreated)
    )
}

private fun AdBannerRelation.toAdBanner(): AdBanner {
    // Statistics with no extrasProviderId belong to the banner itself, and the rest go to the
    // provider whose row id they hold. For example, extrasProviderId values null, 7 and 7 give the
    // banner one statistic and provider 7 two.
    val ownStatistics = statistics.filter { it.extrasProviderId == null }.map { it.toAdStatistic() }
    val providers = providers.map { provider ->
        provider.toAdProvider(statistics.filter { it.extrasProviderId == provider.id })
    }
    val folder = adBanner.folder
    val message = adBanner.message
    val interstitial = adBanner.interstitial
    // The kinds are tried in the order folder, message, interstitial, so a row with more than one
    // part set maps to the first of them. A row with none throws IllegalStateException, and the !!
    // on a null stored type throws NullPointerException.
    return when {
        folder != null -> FolderBanner(
            providers, ownStatistics, folder.position,
            folder.settings?.let {
                FolderBannerSettings(it.minLettersForInjection, it.closeDuration, it.prefetchBefore,
                    it.foregroundReloadEnabled)
            },
            folder.excludeFolders, folder.filterFolders, folder.closedTime
        )
        message != null -> InMessageBanner(
            providers, ownStatistics, enumValueOf(message.type!!.name),
            message.filter?.let { InMessageBannerFilter(it.whitelist, it.senderRegex, it.frequency) }
        )
        interstitial != null -> InterstitialBanner(
            providers, ownStatistics, interstitial.timeout, enumValueOf(interstitial.type!!.name)
        )
        else -> error("ad banner ${adBanner.id} is of no kind")
    }
}

/**
 * statistics is the subset toAdBanner already filtered for this provider's id, and it is mapped as
 * it comes.
 */
private fun AdProviderEntity.toAdProvider(statistics: List<AdStatisticEntity>): AdProvider {
    return AdProvider(
        type = providerType,
        placementId = placementId,
        timeout = timeout,
        extras = extras?.let { extras ->
            AdProviderExtras(
                type = enumValueOf(extras.type!!.name),
                bannerId = extras.bannerId,
                trackingLink = extras.trackingLink,
                adChoicesLink = extras.adChoicesLink,
                parallax = extras.parallax?.let {
                    ParallaxExtras(it.imageUrl, it.imageWidth, it.imageHeight, it.places, it.compactPlaces)
                },
                rb = extras.rb?.let {
                    RbExtras(it.mediationPlatform, it.title, it.description, it.iconUrl, it.imageUrl,
                        it.rating, it.deepLink, it.callToAction, it.externId, it.disclaimer,
                        it.ageRestrictions)
                }
            )
        },
        statistics = statistics.map { it.toAdStatistic() },
        myTargetPayload = myTargetPayload,
        myTargetData = myTargetData,
        fbBid = fbBid,
        prebidId = prebidId
    )
}

private fun AdStatisticEntity.toAdStatistic(): AdStatistic =
    AdStatistic(statisticUrl, enumValueOf(actionType.name), attemptCount)
