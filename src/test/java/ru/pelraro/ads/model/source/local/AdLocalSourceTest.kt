/*
 * Tests with Robolectric how AdLocalSource keeps an ad config in the app's Room AdDatabase. A
 * saved config must read back equal, a second save must replace the first one's rows, and
 * staleness must follow the configured cache TTL. AdDatabase.getDatabase must give one instance
 * even when two threads call it at once. All tests use the one database for the whole process, and
 * the tables are cleared after each test so rows do not carry into the next.
 */
package ru.pelraro.ads.model.source.local

import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock
import ru.pelraro.ads.AdConfiguration
import ru.pelraro.ads.model.AdDatabase
import ru.pelraro.ads.model.AdProviderType
import ru.pelraro.ads.model.data.AdConfig
import ru.pelraro.ads.model.data.AdProvider
import ru.pelraro.ads.model.data.AdProviderExtras
import ru.pelraro.ads.model.data.AdStatistic
import ru.pelraro.ads.model.data.AdStatistic.ActionType
import ru.pelraro.ads.model.data.FolderBanner
import ru.pelraro.ads.model.data.FolderBannerSettings
import ru.pelraro.ads.model.data.InMessageBanner
import ru.pelraro.ads.model.data.InMessageBannerFilter
import ru.pelraro.ads.model.data.InterstitialBanner
import ru.pelraro.ads.model.data.ParallaxExtras
import ru.pelraro.ads.model.data.RbExtras
import ru.pelraro.util.log.AndroidLogger

@RunWith(RobolectricTestRunner::class)
class AdLocalSourceTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = AdDatabase.getDatabase(context)
    private val configuration = AdConfiguration(context)

    /**
     * A fresh source over the same database on each call means loadConfig runs in a source that
     * never saved. Its result therefore has to come from the tables.
     */
    private fun newSource() = AdLocalSource(db, configuration, AndroidLogger("AdLocalSourceTest"))

    @After
    fun clearDatabase() = runBlocking {
        // clearAllTables runs on the IO dispatcher because Room does not allow it on the main
        // thread.
        withContext(Dispatchers.IO) { db.clearAllTables() }
    }

    @Test
    fun savedConfigComesBackEqualThroughANewSourceOnTheSameDatabase() = runBlocking {
        val config = fullConfig()

        val saved = newSource().saveConfig(config)
        val loaded = newSource().loadConfig()

        // Also checks that getDatabase keeps returning the same instance and that the file is
        // named "ad_database".
        assertSame(db, AdDatabase.getDatabase(context))
        assertEquals("ad_database", db.openHelper.databaseName)
        // Both the value saveConfig returns and the value loaded back must equal the input.
        assertEquals(config, saved)
        assertEquals(config, loaded)
        // Spot-checks nested values after the round trip: a provider statistic with its count of
        // 2, the RB extras title, and the folder banner's own statistic URL.
        val rb = loaded!!.banners()[0].providers[0]
        assertEquals(listOf(AdStatistic("https://ads.test/rb/show", ActionType.SHOWNONSCROLL, 2)), rb.statistics)
        assertEquals("Title", rb.extras!!.rb!!.title)
        assertEquals(listOf("https://ads.test/folder/close"), loaded.banners()[0].statistics.map { it.url })
    }

    @Test
    fun twoThreadsAskingForTheDatabaseAtOnceGetTheSameOne() {
        // Clears the private static INSTANCE through reflection, so getDatabase has to build the
        // database again inside this test.
        AdDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        val databases = arrayOfNulls<AdDatabase>(2)
        val threads = (0..1).map { i -> Thread { databases[i] = AdDatabase.getDatabase(context) } }
        // both threads find no instance and wait for the lock, as two callers at the same time do
        synchronized(AdDatabase) {
            threads.forEach { it.start() }
            // Spins until each thread reports BLOCKED, which means it is waiting on the lock this
            // block holds. Leaving the block lets them in one after the other.
            threads.forEach { while (it.state != Thread.State.BLOCKED) Thread.yield() }
        }
        threads.forEach { it.join() }

        // The second thread through must find the first thread's instance in its check under the
        // lock, so both slots hold one object.
        assertSame(databases[0], databases[1])
    }

    @Test
    fun secondSaveReplacesTheFirstAndLeavesNoRowsOfIt() = runBlocking {
        val source = newSource()
        source.saveConfig(fullConfig())
        // Much smaller than fullConfig: one folder banner with one Google provider and one
        // statistic, and no in-message or interstitial banner.
        val second = AdConfig(
            listOf(FolderBanner(listOf(AdProvider(AdProviderType.GOOGLE, "g-1")),
                listOf(AdStatistic("https://ads.test/2", ActionType.CLICK)), position = 1)),
            ttlSeconds = 60, preloadEnabled = false, segment = "b"
        )

        source.saveConfig(second)

        assertEquals(second, newSource().loadConfig())
        // Counts rows straight from SQLite in each table. fullConfig had three banners, four
        // providers and three statistics. One row per table means none of them remain beside the
        // second config's rows.
        val counts = listOf("ad_config", "ad_banner", "ad_provider", "ad_statistic").map { table ->
            db.openHelper.readableDatabase.query("select count(*) from $table").use {
                it.moveToFirst()
                it.getInt(0)
            }
        }
        // One row in ad_config also shows that the config was replaced rather than added
        // alongside.
        assertEquals(listOf(1, 1, 1, 1), counts)
    }

    @Test
    fun cacheTurnsStaleAfterTheConfiguredTtlAndNeverWithoutAValidConfig() = runBlocking {
        val source = newSource()
        // Before any save there is no config, and no config is not stale.
        assertFalse(source.isCacheStale)

        source.saveConfig(fullConfig())
        assertFalse(source.isCacheStale)
        // ShadowSystemClock moves Robolectric's clock. With a TTL of T minutes, the cache is still
        // fresh at T minus 1 minutes and stale at T plus 1 minutes.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(configuration.cacheTtlMinutes - 1))
        assertFalse(source.isCacheStale)
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2))
        assertTrue(source.isCacheStale)

        // A config with no banners does not turn stale even past the TTL, just as no config at all
        // does not.
        source.saveConfig(AdConfig(emptyList(), ttlSeconds = 60, preloadEnabled = true))
        ShadowSystemClock.advanceBy(Duration.ofMinutes(configuration.cacheTtlMinutes + 1))
        assertFalse(source.isCacheStale)
    }

    /**
     * Fills optional fields of all three banner kinds, so the round trip covers extras, settings,
     * filters, locations and statistics at both banner and provider level.
     */
    private fun fullConfig(): AdConfig {
        val rbProvider = AdProvider(
            AdProviderType.RB_SERVER_PARALLAX, "rb-7", timeout = 1500,
            extras = AdProviderExtras(
                AdProviderExtras.Type.PARALLAX, bannerId = 9001, trackingLink = "https://ads.test/track",
                adChoicesLink = "https://ads.test/choices",
                parallax = ParallaxExtras("https://ads.test/p.png", 320, 480, places = 3, compactPlaces = 1),
                rb = RbExtras("mediation", "Title", "Description", "https://ads.test/i.png",
                    "https://ads.test/m.png", "4.5", "app://deep", "Open", "ext-1", "Ad", "18+")
            ),
            statistics = listOf(AdStatistic("https://ads.test/rb/show", ActionType.SHOWNONSCROLL, 2))
        )
        val myTarget = AdProvider(AdProviderType.MY_TARGET, "mt-1", 800, myTargetPayload = "payload",
            myTargetData = "data", fbBid = "bid", prebidId = "prebid")
        return AdConfig(
            listOf(
                FolderBanner(listOf(rbProvider, myTarget),
                    listOf(AdStatistic("https://ads.test/folder/close", ActionType.CLOSEDBYUSER)),
                    position = 4, settings = FolderBannerSettings(30, 3600, 2, true),
                    excludeFolders = "950", filterFolders = "0,1", closedTime = 1234),
                InMessageBanner(listOf(AdProvider(AdProviderType.GOOGLE_DFP, "dfp-1")), emptyList(),
                    InMessageBanner.Location.MSG_TOP, InMessageBannerFilter("a@b.test", ".*@shop", 3)),
                InterstitialBanner(listOf(AdProvider(AdProviderType.APPLOVIN_NATIVE)),
                    listOf(AdStatistic("https://ads.test/splash", ActionType.CLICK)), 5000,
                    InterstitialBanner.Location.SPLASH)
            ),
            ttlSeconds = 3600, preloadEnabled = true, segment = "segment-a", version = "4"
        )
    }
}
