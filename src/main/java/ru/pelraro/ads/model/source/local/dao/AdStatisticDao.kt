/*
 * Inserts statistic rows as a batch, one list per banner or per provider.
 */
package ru.pelraro.ads.model.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import ru.pelraro.ads.model.entity.AdStatisticEntity

@Dao
internal interface AdStatisticDao {

    @Insert
    suspend fun insert(statistics: List<AdStatisticEntity>)
}
