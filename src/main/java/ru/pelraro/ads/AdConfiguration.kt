package ru.pelraro.ads

import android.content.Context
import com.my.mail.R

/**
 * The ads module's settings, read from the app's resources (values/ads_storage.xml).
 */
class AdConfiguration(context: Context) {
    /**
     * In seconds, unlike the cache TTL in minutes. Read once, when the object is built.
     */
    private val configTtlSeconds = context.resources.getInteger(R.integer.ad_config_ttl_seconds)
    private val remoteSourceConfig = context.getString(R.string.ad_remote_source_config)

    /** How long the locally cached config is fresh. */
    val cacheTtlMinutes: Long = context.resources.getInteger(R.integer.ad_cache_ttl_minutes).toLong()

    /** The TTL that overrides every config's own; -1 means the config's own TTL. */
    fun configTtlSeconds(): Int = configTtlSeconds

    /** The omicron scheme document; empty when there is none. */
    fun getRemoteSourceConfig(): String = remoteSourceConfig
}
