/*
 * Room database holding ad configs, banners, providers and statistics, with one DAO per table. A
 * single instance per process is created lazily and shared, and every caller goes through
 * getDatabase.
 */
package ru.pelraro.ads.model

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import ru.pelraro.ads.model.entity.AdBannerEntity
import ru.pelraro.ads.model.entity.AdConfigEntity
import ru.pelraro.ads.model.entity.AdProviderEntity
import ru.pelraro.ads.model.entity.AdStatisticEntity
import ru.pelraro.ads.model.source.local.dao.AdBannerDao
import ru.pelraro.ads.model.source.local.dao.AdConfigDao
import ru.pelraro.ads.model.source.local.dao.AdProviderDao
import ru.pelraro.ads.model.source.local.dao.AdStatisticDao

@Database(
    entities = [
        AdConfigEntity::class,

        AdBannerEntity::class,
        AdProviderEntity::class,
        AdStatisticEntity::class,
    ],
    version = AdDatabaseConstants.DATABASE_VERSION,
    exportSchema = true,
    autoMigrations = []
)
internal abstract class AdDatabase : RoomDatabase() {

    abstract fun getAdConfigDao(): AdConfigDao

    abstract fun getAdBannerDao(): AdBannerDao

    abstract fun getAdProviderDao(): AdProviderDao

    abstract fun getAdStatisticDao(): AdStatisticDao

    companion object {

        @Volatile
        private var INSTANCE: AdDatabase? = null

        fun getDatabase(context: Context): AdDatabase {
            // Double-checked locking: once the instance exists, the fast path returns it without
            // locking, and the second check inside synchronized stops two racing threads from both
            // building a database. The inner return leaves the function directly.
            return INSTANCE ?: synchronized(this) {
                // The builder adds no migrations and no destructive fallback, so if
                // DATABASE_VERSION is raised without a matching migration, Room fails when it
                // opens an existing database.
                return INSTANCE ?: Room
                    .databaseBuilder(context.applicationContext, AdDatabase::class.java,
                        "ad_database")
                    .build()
                    .also { INSTANCE = it }
            }
        }
    }
}
