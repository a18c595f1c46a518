/*
 * Tests the app's component graph and its ad repository against LocalAdServer, which answers the
 * config path with DOCUMENT. AdEntryPoint getters must hand out one shared object per kind,
 * reachable from any app context. A first load fetches and stores banners that a separately built
 * MailAppComponent then emits without a second request, and once the config has expired and the
 * server answers 404, a load empties the banners. The ad database is cleared after each test
 * because stored banners are what lets a repository skip the fetch, which would change the request
 * counts the tests assert.
 */
package ru.pelraro.mailapp

import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.pelraro.ads.OnAdLoadCompleteListener
import ru.pelraro.ads.di.AdEntryPoint
import ru.pelraro.ads.model.AdDatabase
import ru.pelraro.ads.model.AdProviderType
import ru.pelraro.ads.model.data.FolderBanner
import ru.pelraro.ads.model.source.AdRepository
import ru.pelraro.ads.model.source.remote.AdServerConfigProvider
import ru.pelraro.ads.ui.folder.OnBannerVisibleListener
import ru.pelraro.ads.ui.folder.facebook.FacebookBannerBinder
import ru.pelraro.ads.ui.folder.rb.parallax.ParallaxSettingsProvider
import ru.pelraro.testing.LocalAdServer

@RunWith(RobolectricTestRunner::class)
class MailAppComponentTest {

    @get:Rule
    val server = LocalAdServer()

    private val app = RuntimeEnvironment.getApplication() as MailApplication
    private val component = app.generatedComponent() as MailAppComponent

    @After
    fun clearDatabase() = runBlocking {
        withContext(Dispatchers.IO) { AdDatabase.getDatabase(app).clearAllTables() }
    }

    /** Runs loadConfig on the main thread as the app does; returns what `banners` emitted meanwhile. */
    private fun load(repository: AdRepository): List<List<FolderBanner>> {
        // The collector is launched before loadConfig so it sees every emission; tasks posted to
        // the main looper only run when the test idles it, so the loop pumps it every 5 ms until
        // the load completes or 10 seconds pass.
        val emitted = mutableListOf<List<FolderBanner>>()
        val scope = MainScope()
        scope.launch { repository.banners.collect { emitted += it } }
        val load = scope.async { repository.loadConfig() }
        val end = System.currentTimeMillis() + 10_000
        while (!load.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // A last idle delivers emissions queued as the load finished, before the scope, and with
        // it the collector, is cancelled.
        shadowOf(Looper.getMainLooper()).idle()
        scope.cancel()
        assertTrue("loadConfig finished", load.isCompleted)
        // A load that threw fails the test with its own exception rather than with a misleading
        // banner assertion.
        load.getCompletionExceptionOrNull()?.let { throw it }
        return emitted
    }

    @Test
    fun adEntryPointGivesTheComponentsOneObjectOfEachKind() {
        val getters = listOf<(AdEntryPoint) -> Any>(
            { it.adAnalytics }, { it.adAnalyticSender }, { it.adConfiguration }, { it.adRepository },
            { it.facebookViewFactory!! }, { it.googleAdLoaderStrategy }, { it.googleSettingsProvider },
            { it.imageDownloader }, { it.imageLoader }, { it.imagePreLoader }
        )
        // Each getter is called twice on the same component, so a getter that builds a new object
        // per call fails here.
        getters.forEach { get -> assertSame(get(component), get(component)) }
        // Through any context of the app, as getBinder reaches it.
        assertSame(component.adRepository, AdEntryPoint.getAdRepository(app.baseContext))
        assertSame(component.imageLoader, AdEntryPoint.getImageLoader(app))
    }

    @Test
    fun firstLoadFetchesAndStoresTheBannersThatASecondRepositoryThenEmitsWithoutFetching() {
        server.serve(AdServerConfigProvider.CONFIG_PATH, DOCUMENT)

        val fetched = load(AdEntryPoint.getAdRepository(app)).last()
        // DOCUMENT lists positions 1 and 5; the banner at 5 keeps its providers in document order,
        // google before facebook.
        assertEquals(listOf(1, 5), fetched.map { it.position })
        assertEquals(AdProviderType.GOOGLE, fetched[1].providers[0].type)
        // A FACEBOOK provider gets its binder through the component's view factory.
        val facebook = fetched[1].providers[1].type!!.getBinder(
            app, fetched[1], component.adConfiguration, object : OnAdLoadCompleteListener {},
            object : OnBannerVisibleListener {}, object : ParallaxSettingsProvider {}
        )
        assertTrue(facebook is FacebookBannerBinder)
        assertEquals(1, server.requests().size)

        // A new component has its own repository, yet it emits equal banners while the request
        // count stays at 1, so they come from the stored copy.
        val secondRepository = MailAppComponent(app).adRepository
        assertNotSame(component.adRepository, secondRepository)
        assertEquals(fetched, load(secondRepository).last())
        assertEquals(1, server.requests().size)
    }

    @Test
    fun failedFetchAfterThePreloadExpiredEmitsNoBanners() {
        server.serve(AdServerConfigProvider.CONFIG_PATH, DOCUMENT)
        val repository = component.adRepository
        val shown = load(repository).last()
        server.remove(AdServerConfigProvider.CONFIG_PATH)
        // Past the config's TTL (60 s) and the cache's (30 minutes).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31))

        val emitted = load(repository)

        assertEquals(2, server.requests().size)
        // Every banner of the first load reports a placeholder; after the fetch that got a 404,
        // the last emission and the flow's current value are both empty.
        assertTrue(shown.all { it.isShowPlaceholder() })
        assertEquals(emptyList<FolderBanner>(), emitted.last())
        assertEquals(emptyList<FolderBanner>(), repository.banners.value)
    }

    private companion object {
        const val DOCUMENT = """{"version":4,"ttl":60,"preloadEnabled":false,"contents":[
            {"type":"banners","location":"folder","banners":[
              {"position":1,"providers":[{"type":"rb_server","placementId":"a"}]},
              {"position":5,"providers":[{"type":"google","placementId":"b"},
                {"type":"facebook","placementId":"fb-2"}]}]}]}"""
    }
}
