package ru.pelraro.ads

import android.content.Context
import ru.pelraro.ads.model.data.AdConfig
import ru.pelraro.ads.model.error.AdError
import ru.pelraro.ads.model.error.Reportable
import ru.pelraro.data.cmd.server.AdsConfiguration
import ru.pelraro.ui.fragments.adapter.ad.AdAnalyticSenderInt

/**
 * Collects the analytics events of the ad config loads (loaded configs, and errors reported through
 * the visitor) and hands them to [AdAnalytics] on [flush], which runs before each load. Pending
 * events are kept in preferences of their own, so an end of the process loses none.
 */
class AdAnalyticSender(context: Context, private val adAnalytics: AdAnalytics) : Reportable.Visitor,
    AdAnalyticSenderInt {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    @Synchronized
    fun flush() {
        // Nothing queued: nothing is written or sent.
        val pending = prefs.getString(KEY_PENDING, null) ?: return
        // Removed before sending, so these lines go out once. Events added later wait for the next
        // flush.
        prefs.edit().remove(KEY_PENDING).apply()
        pending.lines().forEach { adAnalytics.sendEvent(it) }
    }

    /**
     * Counts banners, not providers.
     */
    fun sendConfig(config: AdConfig) =
        add("ad_config_loaded segment=${config.segment} version=${config.version} banners=${config.banners().size}")

    /** The ad server request's side: a new request flushes as a new load does. */
    override fun onRequestCreated() = flush()

    override fun onConfigurationLoaded(configuration: AdsConfiguration) = add(
        "ad_request_config_loaded segment=${configuration.parameters.segment} contents=${configuration.contents.size}"
    )

    override fun visit(error: AdError.EmptyJson) = add("ad_config_error empty_json")

    override fun visit(error: AdError.NoBanners) =
        add("ad_config_error no_banners segment=${error.segment} ${error.exception.message}")

    override fun visit(error: AdError.WrongFormat) =
        add("ad_config_error wrong_format ${error.exception.message}")

    override fun visit(error: AdError.InvalidJson) =
        add("ad_config_error invalid_json ${error.exception.message}")

    @Synchronized
    private fun add(event: String) {
        // One event per line: a newline in an exception message would otherwise split it into two
        // events at flush.
        val line = event.replace('\n', ' ')
        val pending = prefs.getString(KEY_PENDING, null)
        // Events are joined by '\n'. For example, adding "a" and then "b" stores "a\nb", which
        // flush sends as two events. apply() updates the in-memory value at once, so the next read
        // already sees it.
        prefs.edit().putString(KEY_PENDING, if (pending == null) line else "$pending\n$line").apply()
    }

    private companion object {
        const val PREFS_NAME = "ad_analytics"
        const val KEY_PENDING = "pending_events"
    }
}
