/*
 * Tests RbNewSchemeRequest against LocalAdServer at /mobile/folder. The request fetches the server
 * document and merges it with an omicron scheme into an AdsConfiguration: a server banner block
 * followed by slot blocks. run executes a request and blocks until it has a result. The tests
 * cover the mapping and provider types that read the same in any locale. They also cover how
 * unusable answers are reported through AdAnalyticSenderInt and the asserter callback, and a
 * document with no usable banner, which leaves the stored segment untouched.
 */
package ru.pelraro.data.cmd.server.ad

import androidx.preference.PreferenceManager
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.pelraro.ads.di.AdEntryPoint
import ru.pelraro.ads.model.dto.omicron.AdOmicronSchemeDto
import ru.pelraro.ads.model.dto.omicron.OmicronBannerDto
import ru.pelraro.ads.model.dto.omicron.OmicronBannersDto
import ru.pelraro.ads.model.dto.omicron.OmicronProviderDto
import ru.pelraro.ads.model.dto.omicron.RbBannerSettingsDto
import ru.pelraro.ads.model.error.AdError
import ru.pelraro.data.cmd.server.AdsConfiguration
import ru.pelraro.data.cmd.server.RbHostProvider
import ru.pelraro.data.entities.ad.AdsProvider
import ru.pelraro.data.entities.ad.AdsStatistic.ActionType
import ru.pelraro.data.entities.ad.BannersContent
import ru.pelraro.dependencies.ad.AdAnalyticSenderProvider
import ru.pelraro.mailbox.cmd.CommandStatus
import ru.pelraro.mailbox.cmd.ExecutorSelector
import ru.pelraro.network.NetworkCommand
import ru.pelraro.serverapi.MailCommandStatus
import ru.pelraro.testing.LocalAdServer
import ru.pelraro.ui.fragments.adapter.ad.AdAnalyticSenderInt
import ru.pelraro.utils.analytics.SessionTracker

@RunWith(RobolectricTestRunner::class)
class RbNewSchemeRequestTest {

    @get:Rule
    val server = LocalAdServer()

    private val context = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Shared scheme: slot 3 wants rb_server_big and then google, and slot 8 wants rb_server. The
     * server banner goes to position 1, and segment "s1" is stored after a successful load.
     */
    private val scheme = AdOmicronSchemeDto(
        omicronBanners = OmicronBannersDto(
            listOf(
                OmicronBannerDto(3, listOf(provider("rb_server_big"), provider("google", "g-1"))),
                // no server banner at index 1: the slot has no provider left and is skipped
                OmicronBannerDto(8, listOf(provider("rb_server")))
            )
        ),
        segment = "s1",
        ttl = 60,
        rbBannerSettings = RbBannerSettingsDto(firstBannerPosition = 1)
    )

    /**
     * Every provider gets delayTimeout 500, and its placement is null unless one is given.
     */
    private fun provider(type: String, placement: String? = null) = OmicronProviderDto(type, 500, placement)

    /**
     * get() waits for the command, so the assertions see its final status.
     */
    private fun run(request: RbNewSchemeRequest) = request.execute(ExecutorSelector()).get()

    @Test
    fun buildsTheServerBannerThenTheOmicronSlots() {
        val body = """{"statistics":{
            "omicronStatistics":[{"type":"click","url":"o1"},{"type":"bogus","url":"o2"}],
            "rbStatistics":[{"type":"shownonscroll","url":"r1"},{"type":"nope","url":"r2"}]},
          "banners":[{"extras":{"title":"a"},
            "multiformatExtras":{"title":"b","parallaxImages":[{"url":"p","size":"320x50"}]}}],
          "rbBanner":{"extras":{"title":"rb","rating":"4.5"}}}"""
        // The server banner comes from rbBanner with rbStatistics. The slot takes banners[0],
        // whose multiformatExtras, not its extras, provide the parallax image.
        server.serve("/mobile/folder", body)
        // The counters are read before the request, so the deltas below count only this request.
        val tracker = SessionTracker.getInstance(context)
        val received = tracker.bytesReceived
        val sent = tracker.bytesSent

        val status = run(RbNewSchemeRequest(context, RbParams("folder"), scheme))

        // Exactly one HTTP request is made per execute.
        assertEquals(listOf("/mobile/folder"), server.requests())
        assertTrue(status is CommandStatus.OK<*>)
        val blocks = (status.data as AdsConfiguration).contents.map { it as BannersContent }
        assertEquals(2, blocks.size)
        val rb = blocks[0].banners.single()
        // rbStatistics give only SHOWNONSCROLL because the unknown "nope" entry is dropped. The
        // slot keeps CLICK from omicronStatistics and drops "bogus".
        assertEquals(listOf(ActionType.SHOWNONSCROLL), rb.statistics.map { it.actionType })
        val rbProvider = rb.adsProviders.single()
        // The server banner's placementId is "-", while rb_server_big in a slot carries its type
        // name as placementId.
        assertEquals(listOf(AdsProvider.Type.RB_SERVER, "-"), listOf(rbProvider.provider, rbProvider.placementId))
        val slot = blocks[1].banners.single()
        assertEquals(listOf(ActionType.CLICK), slot.statistics.map { it.actionType })
        assertEquals(
            listOf(listOf(AdsProvider.Type.RB_SERVER, "rb_server_big"), listOf(AdsProvider.Type.GOOGLE, "g-1")),
            slot.adsProviders.map { listOf(it.provider, it.placementId) }
        )
        val image = slot.adsProviders[0].parallaxImages.single()
        assertEquals(AdsProvider.BannerType.PARALLAX, slot.adsProviders[0].bannerType)
        // The size string "320x50" splits into width 320 and height 50.
        assertEquals(listOf(320, 50), listOf(image.width, image.height))
        assertEquals("s1", prefs.getString("segment", null))
        // The received delta must equal the body's byte length exactly, while the sent counter
        // only has to grow.
        assertEquals(body.toByteArray().size.toLong(), tracker.bytesReceived - received)
        assertTrue(tracker.bytesSent > sent)
        // the request's analytics are the app's one ad analytics sender
        assertSame(AdEntryPoint.getAdAnalyticSender(context), AdAnalyticSenderProvider.getAdAnalyticSender(context))
    }

    @Test
    fun providerTypesAreReadTheSameInAnyLocaleAndAnUnknownOneIsSkipped() {
        server.serve("/mobile/folder", """{"banners":[{"multiformatExtras":{"title":"b"}}]}""")
        // "new_network" is not a known type and is skipped, so rb_server_big takes the only
        // document banner.
        val slots = scheme.copy(omicronBanners = OmicronBannersDto(listOf(
            OmicronBannerDto(3, listOf(provider("new_network", "n-1"), provider("rb_server_big"))))))
        val locale = Locale.getDefault()
        // Turkish case rules map 'i' and 'I' differently from English, so matching type names with
        // locale-sensitive case conversion would fail here. The default locale is JVM-wide, so it
        // is restored in finally.
        Locale.setDefault(Locale("tr", "TR"))

        val status = try {
            run(RbNewSchemeRequest(context, RbParams("folder"), slots))
        } finally {
            Locale.setDefault(locale)
        }

        val slot = ((status as CommandStatus.OK<*>).data as AdsConfiguration).contents
            .map { it as BannersContent }.single().banners.single()
        assertEquals(
            listOf(listOf(AdsProvider.Type.RB_SERVER, "rb_server_big")),
            slot.adsProviders.map { listOf(it.provider, it.placementId) }
        )
    }

    /**
     * Records callbacks in order: strings for request creation and load, and the AdError object
     * itself for each visited error.
     */
    private class Recorder : AdAnalyticSenderInt {
        val events = mutableListOf<Any>()
        override fun onRequestCreated() { events += "created" }
        override fun onConfigurationLoaded(configuration: AdsConfiguration) { events += "loaded" }
        override fun visit(error: AdError.EmptyJson) { events += error }
        override fun visit(error: AdError.NoBanners) { events += error }
        override fun visit(error: AdError.WrongFormat) { events += error }
        override fun visit(error: AdError.InvalidJson) { events += error }
    }

    /**
     * The asserter lambda keeps only the message and ignores its second argument.
     */
    private fun request(analytics: AdAnalyticSenderInt, asserted: MutableList<String>) = RbNewSchemeRequest(
        context, RbParams("folder"), RbHostProvider(context, "test"),
        { message, _ -> asserted += message }, analytics, scheme
    )

    @Test
    fun answersItCannotUseEndInErrorsReportedToAnalyticsAndAsserter() {
        val analytics = Recorder()
        val asserted = mutableListOf<String>()

        server.serve("/mobile/folder", "")
        // The analytics and asserted lists are reused across the three requests, so their entries
        // accumulate.
        val empty = run(request(analytics, asserted))
        assertTrue(empty is MailCommandStatus.ADS_POST_EXECUTE_ERROR<*>)
        // An empty body reports creation and then EmptyJson, with no loaded event.
        assertEquals(listOf("created", AdError.EmptyJson), analytics.events)

        server.serve("/mobile/folder", "{\"banners\":")
        val invalid = run(request(analytics, asserted))
        assertTrue(invalid is MailCommandStatus.ADS_POST_EXECUTE_ERROR<*>)
        assertTrue(analytics.events.last() is AdError.InvalidJson)
        // Both bad answers reach the asserter, and the message for the invalid JSON ends with the
        // raw body.
        assertEquals(2, asserted.size)
        assertTrue(asserted[1].endsWith("{\"banners\":"))

        server.remove("/mobile/folder")
        val missing = run(request(analytics, asserted))
        // A 404 comes back as CommandStatus.ERROR carrying the network response, not as an ads
        // error status.
        assertEquals(404, ((missing as CommandStatus.ERROR<*>).data as NetworkCommand.Response).responseCode)
    }

    @Test
    fun aDocumentWithNoUsableBannerKeepsTheStoredSegment() {
        // The old segment is stored first, so any overwrite would show.
        prefs.edit().putString("segment", "old").apply()
        server.serve("/mobile/folder", """{"banners":[]}""")
        // Only an rb_server slot, with no document banners and no rbBanner, so neither block can
        // be built.
        val onlyServerSlots = scheme.copy(
            omicronBanners = OmicronBannersDto(listOf(OmicronBannerDto(3, listOf(provider("rb_server")))))
        )
        val analytics = Recorder()

        val status = run(
            RbNewSchemeRequest(context, RbParams("folder"), RbHostProvider(context, "test"),
                { _, _ -> }, analytics, onlyServerSlots)
        )

        // An empty configuration still counts as OK, yet no segment, loaded event or NoBanners
        // error is recorded.
        assertTrue(status is CommandStatus.OK<*>)
        assertTrue((status.data as AdsConfiguration).contents.isEmpty())
        assertEquals("old", prefs.getString("segment", null))
        assertEquals(listOf<Any>("created"), analytics.events)
    }
}
