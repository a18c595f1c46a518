/*
 * Inserts banner rows; the returned id becomes banner_id for the banner's providers and
 * statistics.
 */
package ru.pelraro.ads.model.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import ru.pelraro.ads.model.entity.AdBannerEntity

@Dao
internal interface AdBannerDao {

    /** Returns the new row id. */
    @Insert
    suspend fun insert(banner: AdBannerEntity): Long
}
