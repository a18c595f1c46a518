/*
 * Room entities for a banner's providers: one ad_provider row per provider, a child of ad_banner
 * through banner_id with cascading delete. Each row holds the placement, timeout and
 * provider-specific data, with the extras embedded as extras_-prefixed columns. AdExtras nests
 * AdParallaxExtras and AdRbExtras under further prefixes, so their two image_url columns stay
 * apart as extras_parallax_image_url and extras_rb_image_url.
 */
package ru.pelraro.ads.model.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import ru.pelraro.ads.model.AdProviderType
import ru.pelraro.ads.model.entity.base.EntityId

/** A row of ad_provider: a provider of the banner [bannerId], with the content sent along. */
@Entity(
    tableName = "ad_provider",
    foreignKeys = [ForeignKey(entity = AdBannerEntity::class, parentColumns = ["id"],
        childColumns = ["banner_id"], onDelete = ForeignKey.CASCADE)]
)
/**
 * banner_id here is the ad_banner row id that AdBannerRelation matches on. The extras' own
 * banner_id column becomes extras_banner_id under the prefix, so the two never clash.
 */
internal data class AdProviderEntity(
    @Embedded(prefix = "extras_") val extras: AdExtras?,
    @ColumnInfo(name = "provider") val providerType: AdProviderType?,
    @ColumnInfo(name = "placement_id") val placementId: String?,
    @ColumnInfo(name = "timeout") val timeout: Long,
    @ColumnInfo(name = "my_target_payload") val myTargetPayload: String?,
    @ColumnInfo(name = "my_target_data") val myTargetData: String?,
    @ColumnInfo(name = "fb_bid") val fbBid: String?,
    @ColumnInfo(name = "prebid_id") val prebidId: String?,
    @ColumnInfo(name = "banner_id") val bannerId: Long?
) : EntityId()

/** [bannerId] is the ad server's id of the content, not a row id. */
internal data class AdExtras(
    @ColumnInfo(name = "banner_id") val bannerId: Long?,
    @ColumnInfo(name = "tracking_link") val trackingLink: String?,
    @ColumnInfo(name = "type") val type: ExtrasType?,
    @ColumnInfo(name = "adChoices") val adChoicesLink: String?,
    @Embedded(prefix = "parallax_") val parallax: AdParallaxExtras?,
    @Embedded(prefix = "rb_") val rb: AdRbExtras?
)

internal data class AdParallaxExtras(
    @ColumnInfo(name = "image_url") val imageUrl: String?,
    @ColumnInfo(name = "image_width") val imageWidth: Int?,
    @ColumnInfo(name = "image_height") val imageHeight: Int?,
    @ColumnInfo(name = "places") val places: Int,
    @ColumnInfo(name = "compact_places") val compactPlaces: Int
)

/**
 * Same fields in the same order as RbExtras, with the column names fixed by ColumnInfo.
 */
internal data class AdRbExtras(
    @ColumnInfo(name = "mediation") val mediationPlatform: String?,
    @ColumnInfo(name = "title") val title: String?,
    @ColumnInfo(name = "description") val description: String?,
    @ColumnInfo(name = "icon_url") val iconUrl: String?,
    @ColumnInfo(name = "image_url") val imageUrl: String?,
    @ColumnInfo(name = "rating") val rating: String?,
    @ColumnInfo(name = "deep_link") val deepLink: String?,
    @ColumnInfo(name = "call_to_action") val callToAction: String?,
    @ColumnInfo(name = "extern_id") val externId: String?,
    @ColumnInfo(name = "disclaimer") val disclaimer: String?,
    @ColumnInfo(name = "age_restrictions") val ageRestrictions: String?
)

/**
 * Mirrors AdProviderExtras.Type constant for constant.
 */
internal enum class ExtrasType { NATIVE, NATIVE_WEB, PARALLAX, UNSUPPORTED_FORMAT }
