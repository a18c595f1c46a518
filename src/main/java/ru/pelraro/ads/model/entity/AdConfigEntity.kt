package ru.pelraro.ads.model.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import ru.pelraro.ads.model.entity.base.EntityId

/** A row of ad_config. [dateCreated] is wall-clock time. */
@Entity(tableName = "ad_config")
internal data class AdConfigEntity(
    @ColumnInfo(name = "segment") val segment: String?,
    @ColumnInfo(name = "version") val version: String?,
    @ColumnInfo(name = "ttl") val ttl: Int,
    @ColumnInfo(name = "date_created") val dateCreated: Long,
    @ColumnInfo(name = "preload_enabled") val preloadEnabled: Boolean
) : EntityId()
