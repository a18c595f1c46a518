/*
 * Keeps the last ad config both in memory and in the database. loadConfig returns the in-memory
 * copy when there is one. Otherwise it reads the newest stored config on the IO dispatcher and
 * caches it. saveConfig writes a config together with its banners, providers and statistics, then
 * caches what the database hands back. isCacheStale measures the cached config's load time against
 * the configured TTL, so callers can tell when to fetch again.
 */
package ru.pelraro.ads.model.source.local

import android.os.SystemClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.pelraro.ads.AdConfiguration
import ru.pelraro.ads.model.AdDatabase
import ru.pelraro.ads.model.data.AdConfig
import ru.pelraro.ads.model.data.FolderBanner
import ru.pelraro.ads.model.entity.relations.toAdConfig
import ru.pelraro.util.log.Logger
import java.util.concurrent.TimeUnit

class AdLocalSource internal constructor(
    private val db: AdDatabase,
    private val configuration: AdConfiguration,
    private val logger: Logger
) {
    /**
     * Set by loadConfig to whatever the database returned, which may be null, and by saveConfig;
     * while it is non-null, loadConfig skips the database.
     */
    private var cachedConfig: AdConfig? = null

    private fun filterBanners(config: AdConfig): AdConfig {
        // The filtered list is not applied to the returned config.
        val filteredBanners = config.banners().filter { banner ->
            if (banner is FolderBanner) {
                // A folder banner with no lifetime counts as 0 s, and one with no createdAt counts
                // as starting at 0; with createdAt 1,000,000 and lifetime 60 s it passes until the
                // clock passes 1,060,000 ms.
                val folderLifeTime = TimeUnit.SECONDS.toMillis(banner.lifetime.seconds ?: 0L)
                val startTimeInMillis = banner.createdAt ?: 0L
                startTimeInMillis + folderLifeTime >= System.currentTimeMillis()
            } else {
                true
            }
        }

        return config
    }

    val isCacheStale: Boolean
        get() {
            // An empty cache, or a cached config whose isValid() is false, is never reported as
            // stale.
            val localCachedConfig = cachedConfig ?: return false
            if (!localCachedConfig.isValid()) {
                return false
            }

            val currentTime = SystemClock.elapsedRealtime()
            // loadTime() must come from the elapsedRealtime clock. With cacheTtlMinutes 30, the
            // cache turns stale once more than 1,800,000 ms have passed since loadTime().
            return currentTime - localCachedConfig.loadTime() > TimeUnit.MINUTES.toMillis(
                configuration.cacheTtlMinutes
            )
        }

    suspend fun loadConfig(): AdConfig? {
        logger.debug("load local fromCache:${cachedConfig != null}")

        // The in-memory copy wins. The database is read only when nothing is cached, and an empty
        // table yields null.
        return cachedConfig?.let { config ->
            filterBanners(config)
        } ?: withContext(Dispatchers.IO) {
            val config = db.getAdConfigDao()
                .getLastConfig()?.toAdConfig()
            cachedConfig = config
            config
        }?.let {
            filterBanners(it)
        }
    }

    suspend fun saveConfig(config: AdConfig): AdConfig {
        return withContext(Dispatchers.IO) {
            // The config returned by the DAO, not the argument, becomes the cached one.
            db.getAdConfigDao()
                .insertConfigWithRelations(
                    config,
                    db.getAdBannerDao(),
                    db.getAdProviderDao(),
                    db.getAdStatisticDao()
                ).toAdConfig().also {
                    cachedConfig = it

                    logger.debug("config locally saved")
                }
        }
    }
}
