/*
 * Builds MainActivity with a user acceptance date already in the default preferences and checks
 * two effects of its start: the ad repository fills with the one banner of the document
 * LocalAdServer serves, and the consent screen activity is started. The ad database is cleared
 * after the test so stored banners don't outlive it.
 */
package ru.pelraro.ui.activity

import android.os.Looper
import androidx.preference.PreferenceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import net.consentmanager.sdk.consentlayer.ui.CMPConsentToolActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.pelraro.ads.di.AdEntryPoint
import ru.pelraro.ads.model.AdDatabase
import ru.pelraro.ads.model.AdProviderType
import ru.pelraro.ads.model.source.remote.AdServerConfigProvider
import ru.pelraro.logic.content.impl.CommonDataManager
import ru.pelraro.testing.LocalAdServer

@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {

    @get:Rule
    val server = LocalAdServer()

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun clearDatabase() = runBlocking {
        withContext(Dispatchers.IO) { AdDatabase.getDatabase(app).clearAllTables() }
    }

    @Test
    fun startLoadsTheAdConfigurationAndOpensTheConsentScreen() {
        server.serve(AdServerConfigProvider.CONFIG_PATH, """{"version":4,"ttl":600,"contents":[{"type":"banners",
            "location":"folder","banners":[{"position":2,"providers":[{"type":"google","placementId":"g1"}]}]}]}""")
        // The date is written before the activity is built, so it is present from the first
        // lifecycle call.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putLong(CommonDataManager.PREF_USER_ACCEPTANCE_DATE, 1L).apply()

        Robolectric.buildActivity(MainActivity::class.java).setup()
        val banners = AdEntryPoint.getAdRepository(app).banners
        // Up to 100 rounds of idling and 50 ms sleeps, about 5 seconds, wait for both effects; on
        // timeout the loop just ends and the assertions below fail.
        for (i in 0 until 100) {
            if (banners.value.isNotEmpty() && shadowOf(app).peekNextStartedActivity() != null) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        assertEquals(listOf(AdProviderType.GOOGLE), banners.value.flatMap { banner -> banner.providers.map { it.type } })
        // nextStartedActivity, unlike the peek in the loop, consumes the started intent.
        assertEquals(CMPConsentToolActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
