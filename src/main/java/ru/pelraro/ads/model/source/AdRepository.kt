/*
 * Keeps a StateFlow of folder banners taken from the ad config. It reads the local cache first and
 * goes to the remote source only when the cached config has expired. Construction launches a
 * main-scope coroutine that preloads the local config. loadConfig joins that job before reading
 * the cache, so the preload always finishes first. loadConfig then uses expiry, the local stale
 * flag and the remote preload setting to decide whether to emit remote banners, emit an empty
 * list, or keep the cached ones.
 */
package ru.pelraro.ads.model.source

import android.os.SystemClock
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.pelraro.ads.AdConfiguration
import ru.pelraro.ads.model.data.AdConfig
import ru.pelraro.ads.model.data.FolderBanner
import ru.pelraro.ads.model.source.local.AdLocalSource
import ru.pelraro.ads.model.source.remote.AdRemoteSource
import ru.pelraro.util.log.Logger

class AdRepository(
    private val localSource: AdLocalSource,
    private val remoteSource: AdRemoteSource,
    private val configuration: AdConfiguration,
    private val logger: Logger
) {
    private val mutableBanners = MutableStateFlow<List<FolderBanner>>(emptyList())
    val banners: StateFlow<List<FolderBanner>> = mutableBanners.asStateFlow()
    private val localJob: Job

    init {
        localJob = MainScope().launch {
            logger.debug("preload ad config cache from db")
            localSource.loadConfig()
        }
    }

    private suspend fun emitBanners(adConfig: AdConfig, showPlaceholders: Boolean = false) {
        logger.debug("emit subscriptions:${mutableBanners.subscriptionCount.value} showPlaceholders:$showPlaceholders config:$adConfig")
        // Only FolderBanner instances reach the flow; other banner types are dropped.
        val folderBanners = adConfig.banners().filterIsInstance<FolderBanner>()
        if (showPlaceholders) {
            folderBanners.forEach { banner ->
                banner.setShowPlaceholder(true)
            }
        }
        mutableBanners.emit(folderBanners)
    }

    /**
     * A configured TTL of -1 means the config's own ttlSeconds is used; any other value overrides
     * it. For example, with loadTime 10000 ms and a TTL of 60 s, the config expires once
     * elapsedRealtime passes 70000.
     */
    private fun isConfigExpired(adConfig: AdConfig): Boolean {
        val expirationSeconds = configuration.configTtlSeconds()
        val timeToLive = if (expirationSeconds == -1) {
            adConfig.ttlSeconds()
        } else {
            expirationSeconds
        }
        val expirationTime = adConfig.loadTime() + TimeUnit.SECONDS.toMillis(timeToLive.toLong())
        return expirationTime < SystemClock.elapsedRealtime()
    }

    /**
     * When the remote source returns null, nothing is saved and null is returned; otherwise the
     * result of saveConfig is returned.
     */
    private suspend fun loadNewConfig(): AdConfig? {
        logger.debug("load new remote config")
        val remoteConfig = remoteSource.loadConfig()
        return remoteConfig?.let { config ->
            localSource.saveConfig(config)
        }
    }

    suspend fun loadConfig() {
        logger.debug("load ad config")
        localJob.join()
        val cachedConfig = localSource.loadConfig()
        val preloadExpired = localSource.isCacheStale
        val isConfigExpired = cachedConfig == null || isConfigExpired(cachedConfig)
        // The cached banners are emitted at once, and marked as placeholders only when the cache
        // is stale and the config has also expired.
        cachedConfig?.let { config ->
            emitBanners(config, preloadExpired && isConfigExpired)
        }
        logger.debug("isConfigExpired:$isConfigExpired isPreloadExpired:$preloadExpired preloadEnabled:${cachedConfig?.isPreloadEnabled()}")
        // An unexpired cache means no remote request is made.
        if (!isConfigExpired) return
        val remoteConfig = loadNewConfig()
        val remoteMissingOrPreloadEnabled = remoteConfig == null || remoteConfig.isPreloadEnabled()
        when {
            // This branch runs when the remote config has preload enabled and either the cache is
            // stale or there was no cache. The second fetch is saved but not emitted.
            remoteMissingOrPreloadEnabled && remoteConfig != null && (preloadExpired || cachedConfig == null) -> {
                remoteConfig?.let { config ->
                    emitBanners(config)
                    loadNewConfig()
                }
            }
            // A remote config with preload disabled is emitted whatever the stale flag is.
            !remoteMissingOrPreloadEnabled -> {
                remoteConfig?.let { config ->
                    emitBanners(config)
                }
            }
            // With no remote config and a stale cache, banners are cleared. In the remaining cases
            // the banners emitted earlier stay.
            remoteConfig == null && preloadExpired -> {
                mutableBanners.emit(emptyList())
            }
        }
    }
}
