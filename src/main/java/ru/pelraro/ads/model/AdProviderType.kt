/*
 * Lists the ad provider kinds and turns each into the banner binder that shows it in a folder.
 * parse maps a string to a constant, ignoring case and falling back to UNKNOWN. getBinder pulls
 * the shared ad services from AdEntryPoint and chooses a binder class by constant. GOOGLE_DFP and
 * UNKNOWN parse fine but have no binder.
 */
package ru.pelraro.ads.model

import android.content.Context

import com.google.android.gms.ads.AdSize

import java.util.Locale

import ru.pelraro.ads.AdConfiguration
import ru.pelraro.ads.OnAdLoadCompleteListener
import ru.pelraro.ads.di.AdEntryPoint
import ru.pelraro.ads.model.data.FolderBanner
import ru.pelraro.ads.ui.folder.AbstractBannerBinder
import ru.pelraro.ads.ui.folder.OnBannerVisibleListener
import ru.pelraro.ads.ui.folder.applovin.AppLovinBannerBinder
import ru.pelraro.ads.ui.folder.facebook.FacebookBannerBinder
import ru.pelraro.ads.ui.folder.google.GoogleBannerBinder
import ru.pelraro.ads.ui.folder.google.web.GoogleWebBannerBinder
import ru.pelraro.ads.ui.folder.mytarget.MyTargetBannerBinderFactory
import ru.pelraro.ads.ui.folder.mytarget.web.MyTargetWebBannerBinder
import ru.pelraro.ads.ui.folder.rb.RbBannerBinder
import ru.pelraro.ads.ui.folder.rb.parallax.ParallaxBannerBinder
import ru.pelraro.ads.ui.folder.rb.parallax.ParallaxSettingsProvider

/**
 * parse matches strings against these constant names, so renaming a constant changes which
 * incoming strings map to it.
 */
enum class AdProviderType {
    STUB,
    RB_SERVER,
    RB_SERVER_PARALLAX,
    RB_SERVER_BIG,
    RB_SERVER_MULTIFORMAT,
    FACEBOOK,
    GOOGLE,
    GOOGLE_X_50,
    GOOGLE_X_250,
    GOOGLE_X_NATIVE,
    GOOGLE_VIDEO,
    GOOGLE_MULTIFORMAT,
    GOOGLE_DFP,
    MY_TARGET,
    MY_TARGET_MULTIFORMAT,
    MY_TARGET_WEB,
    APPLOVIN_NATIVE,
    UNKNOWN;

    /**
     * Only the Google web binder uses this. GOOGLE_X_250 gives a 300x250 medium rectangle,
     * GOOGLE_X_NATIVE gives the full container width by 112 dp, and all other types, GOOGLE_X_50
     * included, get the standard 320x50 banner.
     */
    private fun getAdSize(): AdSize {
        return when (this) {
            GOOGLE_X_250 -> AdSize.MEDIUM_RECTANGLE
            GOOGLE_X_NATIVE -> AdSize(AdSize.FULL_WIDTH, 112)
            else -> AdSize.BANNER
        }
    }

    /**
     * Returns a new binder on each call, built from the caller's banner, configuration and
     * listeners plus services from the singleton graph. It throws IllegalStateException for types
     * without a branch, and for FACEBOOK when no view factory is bound.
     */
    fun getBinder(
        context: Context,
        banner: FolderBanner,
        configuration: AdConfiguration,
        onAdLoadCompleteListener: OnAdLoadCompleteListener,
        onBannerVisibleListener: OnBannerVisibleListener,
        parallaxSettingsProvider: ParallaxSettingsProvider
    ): AbstractBannerBinder<*> {
        // All seven lookups run before the type is checked, so every type resolves every service,
        // including ones its binder does not take.
        val adAnalytics = AdEntryPoint.getAdAnalytics(context)
        val imageLoader = AdEntryPoint.getImageLoader(context)
        val imageDownloader = AdEntryPoint.getImageDownloader(context)
        val imagePreLoader = AdEntryPoint.getImagePreLoader(context)
        val googleLoaderStrategy = AdEntryPoint.getGoogleAdLoaderStrategy(context)
        val googleSettingsProvider = AdEntryPoint.getGoogleSettingsProvider(context)
        val facebookViewFactory = AdEntryPoint.getFacebookViewFactory(context)

        // GOOGLE_DFP and UNKNOWN have no branch of their own and reach the final else, which
        // throws.
        return when (this) {
            // STUB banners use the same RB binder as regular server banners.
            STUB, RB_SERVER -> {
                RbBannerBinder(
                    context, banner, adAnalytics, onBannerVisibleListener, onAdLoadCompleteListener,
                    imageDownloader, imageLoader
                )
            }
            RB_SERVER_BIG -> {
                RbBannerBinder(
                    context, banner, adAnalytics, onBannerVisibleListener, onAdLoadCompleteListener,
                    imageDownloader, imageLoader
                )
            }
            RB_SERVER_PARALLAX -> {
                // The parallax binder is the only one here given the preloader and the parallax
                // settings, and it is not given the load-complete listener.
                ParallaxBannerBinder(
                    context,
                    banner,
                    adAnalytics,
                    onBannerVisibleListener,
                    imageLoader,
                    imagePreLoader,
                    parallaxSettingsProvider
                )
            }
            RB_SERVER_MULTIFORMAT -> {
                RbBannerBinder(
                    context, banner, adAnalytics, onBannerVisibleListener, onAdLoadCompleteListener,
                    imageDownloader, imageLoader
                )
            }
            FACEBOOK -> {
                // Throws IllegalStateException when the graph bound no factory, and smart-casts
                // the value to non-null for the constructor below.
                checkNotNull(facebookViewFactory) {
                    "Unable to create binder without view factory"
                }
                FacebookBannerBinder(
                    context,
                    banner,
                    onAdLoadCompleteListener,
                    onBannerVisibleListener,
                    adAnalytics,
                    facebookViewFactory
                )
            }
            GOOGLE -> {
                // GOOGLE, GOOGLE_VIDEO and GOOGLE_MULTIFORMAT all build the same binder with
                // identical arguments, so the constant alone does not tell them apart inside the
                // binder.
                GoogleBannerBinder(
                    context,
                    banner,
                    onAdLoadCompleteListener,
                    onBannerVisibleListener,
                    adAnalytics,
                    imageDownloader,
                    imageLoader,
                    googleSettingsProvider,
                    googleLoaderStrategy
                )
            }
            GOOGLE_VIDEO -> {
                GoogleBannerBinder(
                    context,
                    banner,
                    onAdLoadCompleteListener,
                    onBannerVisibleListener,
                    adAnalytics,
                    imageDownloader,
                    imageLoader,
                    googleSettingsProvider,
                    googleLoaderStrategy
                )
            }
            GOOGLE_MULTIFORMAT -> {
                GoogleBannerBinder(
                    context,
                    banner,
                    onAdLoadCompleteListener,
                    onBannerVisibleListener,
                    adAnalytics,
                    imageDownloader,
                    imageLoader,
                    googleSettingsProvider,
                    googleLoaderStrategy
                )
            }
            GOOGLE_X_50, GOOGLE_X_250, GOOGLE_X_NATIVE -> {
                // The three web types share one binder and differ only in slot size; for example,
                // GOOGLE_X_250 passes a 300x250 size.
                GoogleWebBannerBinder(
                    context,
                    banner,
                    adAnalytics,
                    onBannerVisibleListener,
                    onAdLoadCompleteListener,
                    adSize = this@AdProviderType.getAdSize()
                )
            }
            MY_TARGET, MY_TARGET_MULTIFORMAT -> {
                // A new factory is made on every call. providerType lets it tell MY_TARGET from
                // MY_TARGET_MULTIFORMAT, and this is the only branch that passes the ad
                // configuration on.
                val factory = MyTargetBannerBinderFactory(imageLoader, imageDownloader, adAnalytics)
                factory.createBinder(
                    providerType = this,
                    context = context,
                    banner = banner,
                    adLoadListener = onAdLoadCompleteListener,
                    visibleListener = onBannerVisibleListener,
                    adConfiguration = configuration
                )
            }
            MY_TARGET_WEB -> {
                MyTargetWebBannerBinder(
                    context,
                    banner,
                    adAnalytics,
                    onBannerVisibleListener,
                    onAdLoadCompleteListener,
                )
            }
            APPLOVIN_NATIVE -> {
                AppLovinBannerBinder(
                    context,
                    banner,
                    adAnalytics,
                    onBannerVisibleListener,
                    onAdLoadCompleteListener,
                )
            }
            else -> throw IllegalStateException("$this unsupported folder banner provider type")
        }
    }

    companion object {

        /**
         * Uppercases with Locale.ROOT so the result does not depend on the device language, then
         * matches the constant name. For example, "google_x_50" gives GOOGLE_X_50, while "admob"
         * or an empty string makes valueOf throw, which is caught and returns UNKNOWN.
         */
        fun parse(type: String): AdProviderType {
            return try {
                AdProviderType.valueOf(type.uppercase(Locale.ROOT))
            } catch (e: Exception) {
                UNKNOWN
            }
        }
    }
}
