package ru.pelraro.ads.model.entity.relations

import androidx.room.Embedded
import androidx.room.Relation
import ru.pelraro.ads.model.entity.AdBannerEntity
import ru.pelraro.ads.model.entity.AdConfigEntity

/** A stored config with its banners. */
internal data class AdConfigRelation(
    @Embedded val adConfig: AdConfigEntity,
    @Relation(entity = AdBannerEntity::class, parentColumn = "id", entityColumn = "config_id")
    val banners: List<AdBannerRelation>
)
