package ru.pelraro.ads.model.entity.relations

import androidx.room.Embedded
import androidx.room.Relation
import ru.pelraro.ads.model.entity.AdBannerEntity
import ru.pelraro.ads.model.entity.AdProviderEntity
import ru.pelraro.ads.model.entity.AdStatisticEntity

/**
 * A stored banner with its providers and all its statistics: the banner's own (no extras id) and
 * those of its providers' content.
 */
internal data class AdBannerRelation(
    @Embedded val adBanner: AdBannerEntity,
    @Relation(parentColumn = "id", entityColumn = "banner_id")
    val providers: List<AdProviderEntity>,
    @Relation(parentColumn = "id", entityColumn = "banner_id")
    val statistics: List<AdStatisticEntity>
)
