/*
 * Room entities for stored banners: one ad_banner row per banner, tied to its ad_config row by
 * config_id, with the fields of each banner kind embedded as prefixed, nullable column groups.
 * Deleting a config row deletes its banners through the cascade, and ad_provider rows cascade in
 * turn from their banner.
 */
package ru.pelraro.ads.model.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import ru.pelraro.ads.model.entity.base.EntityId

/** A row of ad_banner: one of the three banner kinds is set, by the kind of the banner. */
@Entity(
    tableName = "ad_banner",
    foreignKeys = [ForeignKey(entity = AdConfigEntity::class, parentColumns = ["id"],
        childColumns = ["config_id"], onDelete = ForeignKey.CASCADE)]
)
internal data class AdBannerEntity(
    @Embedded(prefix = "folder_") val folder: FolderBannerEntity?,
    @Embedded(prefix = "message_") val message: InMessageBannerEntity?,
    @Embedded(prefix = "interstitial_") val interstitial: InterstitialEntity?,
    @ColumnInfo(name = "config_id") val configId: Long
) : EntityId()

internal data class FolderBannerEntity(
    val position: Int,
    @Embedded val settings: FolderBannerSettingsEntity?,
    val excludeFolders: String?,
    val filterFolders: String?,
    val closedTime: Long?
)

internal data class FolderBannerSettingsEntity(
    @ColumnInfo(name = "min_letters_for_injection") val minLettersForInjection: Int,
    @ColumnInfo(name = "close_duration") val closeDuration: Long?,
    @ColumnInfo(name = "prefetch_before") val prefetchBefore: Int,
    @ColumnInfo(name = "foreground_reload_enabled") val foregroundReloadEnabled: Boolean
)

/**
 * This class and InterstitialEntity both have a property named type; the message_ and
 * interstitial_ prefixes keep their columns apart in the one table.
 */
internal data class InMessageBannerEntity(
    @Embedded val filter: InMessageBannerFilterEntity?,
    val type: Location?
) {
    /**
     * Mirrors InMessageBanner.Location constant for constant.
     */
    enum class Location { DFP, MSG_TOP, MSG_BOT }
}

internal data class InMessageBannerFilterEntity(
    val whitelist: String?,
    val senderRegex: String?,
    val frequency: Int?
)

internal data class InterstitialEntity(
    val timeout: Long,
    val type: Location?
) {
    /**
     * Mirrors InterstitialBanner.Location constant for constant.
     */
    enum class Location { READ, SPLASH, SEND }
}
