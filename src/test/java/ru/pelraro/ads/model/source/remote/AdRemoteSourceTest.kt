/*
 * Tests that AdRemoteSource turns an ad configuration document served by LocalAdServer into
 * banners, settings and analytics events. Each test serves a document at
 * AdServerConfigProvider.CONFIG_PATH and builds a source with the shared AdAnalyticSender. It then
 * calls load, which runs loadConfig and flushes the sender into RecordingLogger. The tests cover
 * the version 4 format and failing loads, each of which must give null and exactly one error
 * event. They also cover the scheme path, where the served document is merged with omicron slots.
 */
package ru.pelraro.ads.model.source.remote

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.pelraro.ads.AdAnalyticSender
import ru.pelraro.ads.AdAnalytics
import ru.pelraro.ads.di.AdModule
import ru.pelraro.ads.model.AdProviderType
import ru.pelraro.ads.model.data.AdProvider
import ru.pelraro.ads.model.data.AdProviderExtras
import ru.pelraro.ads.model.data.AdStatistic
import ru.pelraro.ads.model.data.FolderBanner
import ru.pelraro.ads.model.data.FolderBannerSettings
import ru.pelraro.ads.model.data.InMessageBanner
import ru.pelraro.ads.model.data.InMessageBannerFilter
import ru.pelraro.ads.model.data.InterstitialBanner
import ru.pelraro.ads.model.data.ParallaxExtras
import ru.pelraro.ads.model.data.RbExtras
import ru.pelraro.ads.model.dto.omicron.AdOmicronSchemeDto
import ru.pelraro.ads.model.dto.omicron.AdRbSchemeDto
import ru.pelraro.testing.LocalAdServer
import ru.pelraro.util.log.AndroidLogger
import ru.pelraro.util.log.Logger

@RunWith(RobolectricTestRunner::class)
class AdRemoteSourceTest {

    @get:Rule
    val server = LocalAdServer()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Analytics reach this logger only through sender, and its info messages are the events that
     * the tests compare.
     */
    private val analyticsLog = RecordingLogger()
    private val sender = AdAnalyticSender(app, AdAnalytics(analyticsLog))

    private val moshi = AdModule().provideMoshi()

    /**
     * The tests pass an empty scheme when the served document alone should be read. The scheme
     * test passes OMICRON_SCHEME, which makes the source place the served banners into that
     * scheme's slots.
     */
    private fun source(scheme: String = "") =
        AdRemoteSource(AdServerConfigProvider(app), moshi, sender, scheme, AndroidLogger("test"))

    /** Loads once and returns the config with the analytics events the load left. */
    private fun load(source: AdRemoteSource) = runBlocking { source.loadConfig() }.also {
        // Clearing before the flush leaves in events only what sender.flush writes for this load,
        // so nothing logged earlier leaks into the next assertion.
        analyticsLog.events.clear()
        sender.flush()
    }

    @Test
    fun version4DocumentGivesConfigWithBannersAndProviders() {
        server.serve(AdServerConfigProvider.CONFIG_PATH, V4_DOCUMENT)

        val config = load(source())!!

        // Traced mapping: the rb_server provider's empty placementId becomes null, bannerId "17"
        // becomes 17, and its "bogus" statistic is dropped. "MY_TARGET" is accepted in upper case,
        // and its object payload is kept as the JSON text {"a":[1,2]}. The "nope" provider is left
        // out. The parallax block at msg_top becomes an InMessageBanner. createdAt is nulled on
        // the loaded FolderBanner only, so the expected banner needs no value for it.
        assertEquals(
            listOf(
                FolderBanner(
                    listOf(
                        AdProvider(
                            AdProviderType.RB_SERVER, null, 500,
                            AdProviderExtras(AdProviderExtras.Type.NATIVE, 17, rb = RbExtras(title = "T")),
                            listOf(AdStatistic("u1", AdStatistic.ActionType.CLICK))
                        ),
                        AdProvider(AdProviderType.MY_TARGET, "p1", myTargetPayload = """{"a":[1,2]}""")
                    ),
                    listOf(AdStatistic("s1", AdStatistic.ActionType.SHOWNONSCROLL)),
                    2,
                    FolderBannerSettings(3, 60, 2, true),
                    lifetime = FolderBanner.Lifetime(3600)
                ),
                InMessageBanner(
                    listOf(AdProvider(AdProviderType.GOOGLE, "g")), emptyList(),
                    InMessageBanner.Location.MSG_TOP, InMessageBannerFilter(null, ".*", null)
                ),
                InterstitialBanner(
                    listOf(AdProvider(AdProviderType.FACEBOOK, "f")), emptyList(), 3000,
                    InterstitialBanner.Location.SPLASH
                )
            ),
            config.banners().map { if (it is FolderBanner) it.copy(createdAt = null) else it }
        )
        // The empty segment "" comes back as null, and the numeric version 4 comes back as the
        // string "4".
        assertEquals(listOf(600, true, null, "4"), listOf(config.ttlSeconds(), config.isPreloadEnabled(), config.segment, config.version))
        // A skipped provider does not fail the load: the config is reported as loaded with 3
        // banners, and then the unknown type is reported as a wrong_format error.
        assertEquals(
            listOf(
                "ad_config_loaded segment=null version=4 banners=3",
                "ad_config_error wrong_format unknown provider type 'nope'"
            ),
            analyticsLog.events
        )
    }

    @Test
    fun failedLoadsGiveNullAndReportTheirErrorOnce() {
        val source = source()
        // No document served: the server answers 404 and the provider reports an error.
        assertNull(load(source))
        assertEquals(listOf("ad_config_error empty_json"), analyticsLog.events)

        // Each document is paired with the start of the event it must produce: an empty body, a
        // cut-off array, an unsupported version 3, and a version 4 document whose only provider
        // type is unknown, so no banner is left. That last event shows segment=null although the
        // document sets "s".
        val cases = listOf(
            "" to "ad_config_error empty_json",
            "{\"version\":4,\"contents\":[" to "ad_config_error invalid_json",
            "{\"version\":3}" to "ad_config_error wrong_format",
            """{"version":4,"segment":"s","contents":[{"type":"banners","location":"folder",
                "banners":[{"providers":[{"type":"nope"}]}]}]}""" to "ad_config_error no_banners segment=null"
        )
        for ((document, event) in cases) {
            server.serve(AdServerConfigProvider.CONFIG_PATH, document)
            // The document is passed as the assertion message, so a failure names its case.
            assertNull(document, load(source))
            assertEquals(document, 1, analyticsLog.events.size)
            // take(event.length) compares only the prefix, so any detail the event carries after
            // it does not matter.
            assertEquals(document, event, analyticsLog.events[0].take(event.length))
        }
    }

    @Test
    fun rbSchemeGivesServerBannerThenOmicronSlotsInOrder() {
        server.serve(AdServerConfigProvider.CONFIG_PATH, RB_DOCUMENT)

        val config = load(source(OMICRON_SCHEME))!!

        // Slot settings come from omicronBanners as letterInjectionMin 5, closeTimeout 60 and
        // prefetch 3. The server banner's 4, 30 and 2 come from rbBannerSettings in the same
        // order.
        val slotSettings = FolderBannerSettings(5, 60, 3, false)
        // Only omicronStatistics apply to slots, and its unknown "zzz" entry is dropped.
        val slotStatistics = listOf(AdStatistic("o1", AdStatistic.ActionType.SHOWNONSCROLL))
        // Traced: the server banner is built from rbBanner, with placement "-", bannerId "5" as 5,
        // rbStatistics and firstBannerPosition 1. The slot at 4 takes the first document banner
        // for rb_server_big: its parallaxImages size "320x50" gives width 320 and height 50. Both
        // providers keep their delayTimeouts, 700 and 900, as timeouts.
        assertEquals(
            listOf(
                FolderBanner(
                    listOf(
                        AdProvider(
                            AdProviderType.RB_SERVER, "-",
                            extras = AdProviderExtras(AdProviderExtras.Type.NATIVE, 5, rb = RbExtras(title = "server"))
                        )
                    ),
                    listOf(AdStatistic("r1", AdStatistic.ActionType.CLICK)),
                    1,
                    FolderBannerSettings(4, 30, 2, false)
                ),
                FolderBanner(
                    listOf(
                        AdProvider(
                            AdProviderType.RB_SERVER, "rb_server_big", 700,
                            AdProviderExtras(
                                AdProviderExtras.Type.PARALLAX,
                                parallax = ParallaxExtras("p.png", 320, 50, 0, 0),
                                rb = RbExtras(title = "big")
                            )
                        ),
                        AdProvider(AdProviderType.GOOGLE, "g1", 900, AdProviderExtras(AdProviderExtras.Type.NATIVE))
                    ),
                    slotStatistics, 4, slotSettings
                ),
                // The slot at 9 wants RB_SERVER, whose server banner has no regular extras: it is left out.
                FolderBanner(
                    listOf(AdProvider(AdProviderType.MY_TARGET, "m1", extras = AdProviderExtras(AdProviderExtras.Type.NATIVE))),
                    slotStatistics, 15, slotSettings
                )
            ),
            config.banners()
        )
        // ttl and segment come from the scheme, not from the served document.
        assertEquals(listOf(300, "seg"), listOf(config.ttlSeconds(), config.segment))

        // RbNewSchemeRequest reads the same documents with a Moshi of KotlinJsonAdapterFactory only.
        val plain = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        // Equal DTOs from both instances show that provideMoshi decodes these two types the same
        // way as a Moshi that has only KotlinJsonAdapterFactory.
        assertEquals(moshi.adapter(AdRbSchemeDto::class.java).fromJson(RB_DOCUMENT), plain.adapter(AdRbSchemeDto::class.java).fromJson(RB_DOCUMENT))
        assertEquals(moshi.adapter(AdOmicronSchemeDto::class.java).fromJson(OMICRON_SCHEME), plain.adapter(AdOmicronSchemeDto::class.java).fromJson(OMICRON_SCHEME))
    }

    /**
     * Keeps only info messages, which is where sender writes analytics events. createLogger
     * returns this instance, so child loggers record into the same list.
     */
    private class RecordingLogger : Logger {
        val events = mutableListOf<String>()
        override fun debug(message: String) = Unit
        override fun info(message: String) {
            events += message
        }
        override fun warn(message: String) = Unit
        override fun warn(message: String, throwable: Throwable) = Unit
        override fun error(message: String) = Unit
        override fun error(message: String, throwable: Throwable) = Unit
        override fun createLogger(tag: String) = this
    }

    private companion object {
        /**
         * Version 4 document with one case per mapping rule: an empty segment and placementId, a
         * string bannerId, an unknown statistic type, an upper-case provider type, an object
         * payload and an unknown provider.
         */
        const val V4_DOCUMENT = """{"version":4,"segment":"","ttl":600,"preloadEnabled":true,"contents":[
            {"type":"banners","location":"folder",
             "settings":{"minLettersForInjection":3,"closeDuration":60,"prefetchBefore":2},
             "banners":[{"position":2,"lifetime":3600,"statistics":[{"type":"shownonscroll","url":"s1"}],
               "providers":[
                 {"type":"rb_server","placementId":"","timeout":500,"extras":{"bannerId":"17","title":"T",
                   "bannerType":"native","statistics":[{"type":"click","url":"u1"},{"type":"bogus","url":"u2"}]}},
                 {"type":"MY_TARGET","placementId":"p1","myTargetPayload":{"a":[1,2]}},
                 {"type":"nope"}]}]},
            {"type":"parallax","location":"msg_top",
             "banners":[{"filter":{"senderRegex":".*"},"providers":[{"type":"google","placementId":"g"}]}]},
            {"type":"interstitial","location":"splash","timeout":3000,
             "banners":[{"providers":[{"type":"facebook","placementId":"f"}]}]}]}"""

        /**
         * Scheme with slots at 4, 9 and 15, and separate settings for the server banner and for
         * the slots.
         */
        const val OMICRON_SCHEME = """{"segment":"seg","ttl":300,"isForegroundReloadDisabled":true,
            "rbBannerSettings":{"closeTimeout":30,"firstBannerPosition":1,"prefetch":2,"letterInjectionMin":4},
            "omicronBanners":{"letterInjectionMin":5,"closeTimeout":60,"prefetch":3,"banners":[
              {"position":4,"providers":[{"type":"rb_server_big","delayTimeout":700},
                {"type":"google","delayTimeout":900,"placementId":"g1"}]},
              {"position":9,"providers":[{"type":"rb_server","delayTimeout":100}]},
              {"position":15,"providers":[{"type":"my_target","placementId":"m1"}]}]}}"""

        /**
         * Server answer whose statistics are split between slots and the server banner. The second
         * banner, with multiformat extras only, is placed in no slot.
         */
        const val RB_DOCUMENT = """{
            "statistics":{"omicronStatistics":[{"type":"shownonscroll","url":"o1"},{"type":"zzz","url":"o2"}],
              "rbStatistics":[{"type":"click","url":"r1"}]},
            "rbBanner":{"extras":{"title":"server","bannerId":"5"}},
            "banners":[{"multiformatExtras":{"title":"big","parallaxImages":[{"url":"p.png","size":"320x50"}]}},
              {"multiformatExtras":{"title":"multiformat only"}}]}"""
    }
}
