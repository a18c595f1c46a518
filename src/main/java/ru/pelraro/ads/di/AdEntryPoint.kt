/*
 * Hands singleton-scoped ad services to code that Hilt cannot inject directly, such as enum
 * methods and views. The interface is the Hilt entry point on the singleton component, and the
 * companion's getters each look it up from the application context and read one property. Each
 * getter repeats that lookup, so callers need only a Context and never hold the entry point. The
 * Hilt application component must already exist when any getter runs.
 */
package ru.pelraro.ads.di

import android.content.Context

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

import ru.pelraro.ads.AdAnalyticSender
import ru.pelraro.ads.AdAnalytics
import ru.pelraro.ads.AdConfiguration
import ru.pelraro.ads.GoogleAdLoaderStrategy
import ru.pelraro.ads.ImagePreLoader
import ru.pelraro.ads.model.source.AdRepository
import ru.pelraro.ads.ui.folder.google.GoogleSettingsProvider
import ru.pelraro.facebook.ads.FacebookViewFactory
import ru.pelraro.imageloader.ImageDownloader
import ru.pelraro.imageloader.ImageLoader

@EntryPoint
@InstallIn(SingletonComponent::class)
interface AdEntryPoint {

    val adAnalytics: AdAnalytics
    val adAnalyticSender: AdAnalyticSender
    val adConfiguration: AdConfiguration
    val adRepository: AdRepository
    /**
     * Nullable because a Facebook view factory may be absent from the graph, so every caller must
     * handle null; the FACEBOOK branch of AdProviderType.getBinder turns null into an exception.
     */
    val facebookViewFactory: FacebookViewFactory?
    val googleAdLoaderStrategy: GoogleAdLoaderStrategy
    val googleSettingsProvider: GoogleSettingsProvider
    val imageDownloader: ImageDownloader
    val imageLoader: ImageLoader
    val imagePreLoader: ImagePreLoader

    companion object {

        /**
         * Always goes through applicationContext, so an Activity or View context works too and the
         * result is bound to the application-wide component rather than to the caller's lifetime.
         */
        private fun getEntryPoint(context: Context): AdEntryPoint {
            return EntryPointAccessors.fromApplication(context.applicationContext, AdEntryPoint::class.java)
        }

        fun getAdAnalytics(
            context: Context
        ): AdAnalytics = getEntryPoint(context).adAnalytics

        fun getAdAnalyticSender(
            context: Context
        ): AdAnalyticSender = getEntryPoint(context).adAnalyticSender

        fun getAdConfiguration(
            context: Context
        ): AdConfiguration = getEntryPoint(context).adConfiguration

        fun getAdRepository(
            context: Context
        ): AdRepository = getEntryPoint(context).adRepository

        fun getFacebookViewFactory(
            context: Context
        ): FacebookViewFactory? = getEntryPoint(context).facebookViewFactory

        fun getGoogleAdLoaderStrategy(
            context: Context
        ): GoogleAdLoaderStrategy = getEntryPoint(context).googleAdLoaderStrategy

        fun getGoogleSettingsProvider(
            context: Context
        ): GoogleSettingsProvider = getEntryPoint(context).googleSettingsProvider

        fun getImageDownloader(
            context: Context
        ): ImageDownloader = getEntryPoint(context).imageDownloader

        fun getImageLoader(
            context: Context
        ): ImageLoader = getEntryPoint(context).imageLoader

        fun getImagePreLoader(
            context: Context
        ): ImagePreLoader = getEntryPoint(context).imagePreLoader
    }
}
