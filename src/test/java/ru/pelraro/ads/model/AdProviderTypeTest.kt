/*
 * Checks with Robolectric how AdProviderType turns names into types and types into banner binders.
 * Every binder is built through one helper with the same inputs: the app context, an empty folder
 * banner, the app's ad configuration, and listeners that override nothing. Only the type changes
 * from one call to the next.
 */
package ru.pelraro.ads.model

import com.google.android.gms.ads.AdSize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.pelraro.ads.OnAdLoadCompleteListener
import ru.pelraro.ads.di.AdEntryPoint
import ru.pelraro.ads.model.AdProviderType.*
import ru.pelraro.ads.model.data.FolderBanner
import ru.pelraro.ads.ui.folder.AbstractBannerBinder
import ru.pelraro.ads.ui.folder.OnBannerVisibleListener
import ru.pelraro.ads.ui.folder.applovin.AppLovinBannerBinder
import ru.pelraro.ads.ui.folder.facebook.FacebookBannerBinder
import ru.pelraro.ads.ui.folder.google.GoogleBannerBinder
import ru.pelraro.ads.ui.folder.google.web.GoogleWebBannerBinder
import ru.pelraro.ads.ui.folder.mytarget.MyTargetBannerBinder
import ru.pelraro.ads.ui.folder.mytarget.web.MyTargetWebBannerBinder
import ru.pelraro.ads.ui.folder.rb.RbBannerBinder
import ru.pelraro.ads.ui.folder.rb.parallax.ParallaxBannerBinder
import ru.pelraro.ads.ui.folder.rb.parallax.ParallaxSettingsProvider

@RunWith(RobolectricTestRunner::class)
class AdProviderTypeTest {

    private val context = RuntimeEnvironment.getApplication()
    private val banner = FolderBanner(emptyList(), emptyList(), 3)
    private val loadListener = object : OnAdLoadCompleteListener {}
    private val visibleListener = object : OnBannerVisibleListener {}

    private fun binder(type: AdProviderType): AbstractBannerBinder<*> = type.getBinder(
        context, banner, AdEntryPoint.getAdConfiguration(context), loadListener, visibleListener,
        object : ParallaxSettingsProvider {}
    )

    @Test
    fun parseIgnoresCaseAndGivesUnknownForOtherNames() {
        // Case is ignored: "google_x_50" gives GOOGLE_X_50 and "My_Target_Web" gives
        // MY_TARGET_WEB.
        assertEquals(GOOGLE_X_50, AdProviderType.parse("google_x_50"))
        assertEquals(MY_TARGET_WEB, AdProviderType.parse("My_Target_Web"))
        // An empty name, and a name with spaces in place of underscores, both give UNKNOWN rather
        // than an exception.
        assertEquals(UNKNOWN, AdProviderType.parse(""))
        assertEquals(UNKNOWN, AdProviderType.parse("google x 50"))
    }

    @Test
    fun eachTypeGetsTheBinderOfItsFamily() {
        // STUB and the plain, big and multiformat RB server types share RbBannerBinder, while the
        // parallax type gets its own binder. The three Google x-types use the web binder, not the
        // native one.
        val expected = mapOf(
            STUB to RbBannerBinder::class, RB_SERVER to RbBannerBinder::class,
            RB_SERVER_BIG to RbBannerBinder::class, RB_SERVER_MULTIFORMAT to RbBannerBinder::class,
            RB_SERVER_PARALLAX to ParallaxBannerBinder::class,
            GOOGLE to GoogleBannerBinder::class, GOOGLE_VIDEO to GoogleBannerBinder::class,
            GOOGLE_MULTIFORMAT to GoogleBannerBinder::class,
            GOOGLE_X_50 to GoogleWebBannerBinder::class, GOOGLE_X_250 to GoogleWebBannerBinder::class,
            GOOGLE_X_NATIVE to GoogleWebBannerBinder::class,
            MY_TARGET to MyTargetBannerBinder::class, MY_TARGET_MULTIFORMAT to MyTargetBannerBinder::class,
            MY_TARGET_WEB to MyTargetWebBannerBinder::class, APPLOVIN_NATIVE to AppLovinBannerBinder::class,
            FACEBOOK to FacebookBannerBinder::class
        )
        // The type name is the failure message, so a failure names the type. Exact classes are
        // compared, so a subclass of the expected binder also fails.
        expected.forEach { (type, binderClass) -> assertEquals(type.name, binderClass, binder(type)::class) }

        // These types share one binder class and differ only in ad size. X_50 gets the standard
        // banner, X_250 the medium rectangle, and X_NATIVE full width at height 112.
        assertEquals(AdSize.BANNER, (binder(GOOGLE_X_50) as GoogleWebBannerBinder).adSize)
        assertEquals(AdSize.MEDIUM_RECTANGLE, (binder(GOOGLE_X_250) as GoogleWebBannerBinder).adSize)
        assertEquals(AdSize(AdSize.FULL_WIDTH, 112), (binder(GOOGLE_X_NATIVE) as GoogleWebBannerBinder).adSize)
        // MY_TARGET and MY_TARGET_MULTIFORMAT share a binder and differ only in its multiformat
        // flag.
        assertEquals(false, (binder(MY_TARGET) as MyTargetBannerBinder).multiformat)
        assertEquals(true, (binder(MY_TARGET_MULTIFORMAT) as MyTargetBannerBinder).multiformat)
    }

    @Test
    fun typesWithoutABinderThrow() {
        // GOOGLE_DFP and UNKNOWN have no binder. getBinder throws IllegalStateException, and its
        // message starts with the type name followed by "unsupported".
        listOf(GOOGLE_DFP, UNKNOWN).forEach { type ->
            val e = assertThrows(IllegalStateException::class.java) { binder(type) }
            assertTrue(e.message!!.startsWith("$type unsupported"))
        }
    }
}
