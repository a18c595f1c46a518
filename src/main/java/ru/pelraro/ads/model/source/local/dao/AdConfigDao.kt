/*
 * Stores and reads the ad config in Room. insertConfigWithRelations clears the table and writes
 * the config row. It then writes each banner, the banner's own statistics, each provider and that
 * provider's statistics, passing every new row id down to the children that reference it. Finally
 * it reads the whole tree back through getLastConfig. The private toEntity helpers flatten the
 * domain banners, providers and statistics into entities, turning enums across by constant name.
 */
package ru.pelraro.ads.model.source.local.dao

import android.os.SystemClock
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import ru.pelraro.ads.model.data.AdBanner
import ru.pelraro.ads.model.data.AdConfig
import ru.pelraro.ads.model.data.AdProvider
import ru.pelraro.ads.model.data.AdStatistic
import ru.pelraro.ads.model.data.FolderBanner
import ru.pelraro.ads.model.data.InMessageBanner
import ru.pelraro.ads.model.data.InterstitialBanner
import ru.pelraro.ads.model.entity.AdBannerEntity
import ru.pelraro.ads.model.entity.AdConfigEntity
import ru.pelraro.ads.model.entity.AdExtras
import ru.pelraro.ads.model.entity.AdParallaxExtras
import ru.pelraro.ads.model.entity.AdProviderEntity
import ru.pelraro.ads.model.entity.AdRbExtras
import ru.pelraro.ads.model.entity.AdStatisticEntity
import ru.pelraro.ads.model.entity.ExtrasType
import ru.pelraro.ads.model.entity.FolderBannerEntity
import ru.pelraro.ads.model.entity.FolderBannerSettingsEntity
import ru.pelraro.ads.model.entity.InMessageBannerEntity
import ru.pelraro.ads.model.entity.InMessageBannerFilterEntity
import ru.pelraro.ads.model.entity.InterstitialEntity
import ru.pelraro.ads.model.entity.relations.AdConfigRelation

@Dao
internal abstract class AdConfigDao {

    /** Deleting a config deletes its banners, their providers and statistics (foreign keys). */
    @Query("delete from ad_config")
    abstract suspend fun deleteAll()

    /**
     * After insertConfigWithRelations the table holds only the row it wrote, so the newest by
     * date_created is that row. On an empty table the result is null.
     */
    @Transaction
    @Query("select * from ad_config order by date_created desc limit 1")
    abstract suspend fun getLastConfig(): AdConfigRelation?

    @Insert
    abstract suspend fun insert(config: AdConfigEntity): Long

    /**
     * Replaces the stored config with [config] and reads it back. AdConfigDao_Impl runs this body
     * in one transaction, so it opens none and calls the DAOs in foreign-key order.
     */
    @Transaction
    open suspend fun insertConfigWithRelations(
        config: AdConfig,
        bannerDao: AdBannerDao,
        providerDao: AdProviderDao,
        statisticDao: AdStatisticDao
    ): AdConfigRelation {
        // Clearing first means the getLastConfig call at the end can only find the config written
        // here.
        deleteAll()
        // The load time is on the elapsedRealtime clock; date_created keeps that moment in wall-clock time.
        val dateCreated = System.currentTimeMillis() - (SystemClock.elapsedRealtime() - config.loadTime())
        val configId = insert(AdConfigEntity(config.segment, config.version, config.ttlSeconds(),
            dateCreated, config.isPreloadEnabled()))
        config.banners().forEach { banner ->
            val bannerId = bannerDao.insert(banner.toEntity(configId))
            // A banner's own statistics get only the banner id and keep a null provider id;
            // toAdBanner relies on that null to tell them apart from provider statistics.
            statisticDao.insert(banner.statistics.map { it.toEntity().withBannerId(bannerId) })
            banner.providers.forEach { provider ->
                val providerId = providerDao.insert(provider.toEntity(bannerId))
                statisticDao.insert(provider.statistics.map {
                    it.toEntity().withBannerAndExtrasId(bannerId, providerId)
                })
            }
        }
        // checkNotNull throws IllegalStateException if the read finds no config row.
        return checkNotNull(getLastConfig())
    }
}

/**
 * Exactly one of the three embedded parts is set, matching the subclass, and the other two are
 * null; toAdBanner picks the kind back from whichever part is non-null.
 */
private fun AdBanner.toEntity(configId: Long): AdBannerEntity = when (this) {
    is FolderBanner -> AdBannerEntity(
        FolderBannerEntity(
            position,
            settings?.let {
                FolderBannerSettingsEntity(it.minLettersForInjection, it.closeDuration,
                    it.prefetchBefore, it.foregroundReloadEnabled)
            },
            excludeFolders, filterFolders, closedTime
        ),
        null, null, configId
    )
    is InMessageBanner -> AdBannerEntity(
        null,
        InMessageBannerEntity(
            filter?.let { InMessageBannerFilterEntity(it.whitelist, it.senderRegex, it.frequency) },
            enumValueOf<InMessageBannerEntity.Location>(location.name)
        ),
        null, configId
    )
    is InterstitialBanner -> AdBannerEntity(
        null, null,
        InterstitialEntity(timeout, enumValueOf<InterstitialEntity.Location>(location.name)),
        configId
    )
}

private fun AdProvider.toEntity(bannerId: Long): AdProviderEntity = AdProviderEntity(
    extras?.let { extras ->
        AdExtras(
            extras.bannerId, extras.trackingLink, enumValueOf<ExtrasType>(extras.type.name), extras.adChoicesLink,
            extras.parallax?.let {
                AdParallaxExtras(it.imageUrl, it.imageWidth, it.imageHeight, it.places, it.compactPlaces)
            },
            extras.rb?.let {
                AdRbExtras(it.mediationPlatform, it.title, it.description, it.iconUrl, it.imageUrl,
                    it.rating, it.deepLink, it.callToAction, it.externId, it.disclaimer,
                    it.ageRestrictions)
            }
        )
    },
    type, placementId, timeout, myTargetPayload, myTargetData, fbBid, prebidId, bannerId
)

/**
 * Both parent ids start null; the caller fills them with withBannerId or withBannerAndExtrasId
 * once the parent rows exist.
 */
private fun AdStatistic.toEntity(): AdStatisticEntity =
    AdStatisticEntity(url, enumValueOf(actionType.name), attemptCount, null, null)
