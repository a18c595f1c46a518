package ru.pelraro.ads.model.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import ru.pelraro.ads.model.entity.AdProviderEntity

/**
 * A provider row carries banner_id, so its banner row must be inserted first.
 */
@Dao
internal interface AdProviderDao {

    /** Returns the new row id, which the provider's statistics point at. */
    @Insert
    suspend fun insert(provider: AdProviderEntity): Long
}
