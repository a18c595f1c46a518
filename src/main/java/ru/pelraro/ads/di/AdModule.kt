/*
 * Builds the singleton ad data graph: a Moshi instance for ad JSON, the remote and local sources,
 * a repository that combines them, and the analytic sender. Each source and the repository get
 * their own named child logger from the @AdLogger logger, and the repository receives the same
 * singleton source instances that are bound here. Because of @Singleton, each object is created
 * once per application component.
 */
package ru.pelraro.ads.di

import android.content.Context

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import ru.pelraro.ads.AdAnalyticSender
import ru.pelraro.ads.AdAnalytics
import ru.pelraro.ads.AdConfiguration
import ru.pelraro.ads.model.AdConfigProvider
import ru.pelraro.ads.model.AdDatabase
import ru.pelraro.ads.model.dto.AdContentDto
import ru.pelraro.ads.model.dto.EmptyStringAsNullFactory
import ru.pelraro.ads.model.dto.RawJsonFactory
import ru.pelraro.ads.model.source.AdRepository
import ru.pelraro.ads.model.source.local.AdLocalSource
import ru.pelraro.ads.model.source.remote.AdRemoteSource
import ru.pelraro.util.log.Logger

@Module
@InstallIn(SingletonComponent::class)
class AdModule {

    @Provides
    @Singleton
    fun provideMoshi(): Moshi {
        // Moshi consults factories in the order they are added, so the polymorphic AdContentDto
        // adapter and the two custom factories take precedence, and the reflective
        // KotlinJsonAdapterFactory comes last as the general fallback.
        return Moshi.Builder()
            .add(
                PolymorphicJsonAdapterFactory.of(AdContentDto::class.java, "type")
                    .withSubtype(AdContentDto.AdContentBanner::class.java, "banners")
                    .withSubtype(AdContentDto.AdContentBanner::class.java, "parallax")
                    .withSubtype(AdContentDto.AdContentInterstitial::class.java, "interstitial")
            )
            .add(RawJsonFactory())
            .add(EmptyStringAsNullFactory())
            .add(KotlinJsonAdapterFactory())
            .build()
    }

    @Provides
    @Singleton
    fun provideAdRemoteSource(
        adConfigProvider: AdConfigProvider,
        moshi: Moshi,
        adAnalyticSender: AdAnalyticSender,
        configuration: AdConfiguration,
        @AdLogger logger: Logger
    ): AdRemoteSource {
        // Only the remote-source part of the configuration is passed, obtained through
        // getRemoteSourceConfig.
        return AdRemoteSource(
            adConfigProvider,
            moshi,
            adAnalyticSender,
            configuration.getRemoteSourceConfig(),
            logger.createLogger("RemoteSource")
        )
    }

    @Provides
    @Singleton
    fun provideAdLocalSource(
        @ApplicationContext context: Context,
        configuration: AdConfiguration,
        @AdLogger logger: Logger
    ): AdLocalSource {
        // Reuses the process-wide database instance from AdDatabase.getDatabase rather than
        // opening a new one.
        return AdLocalSource(
            AdDatabase.getDatabase(context),
            configuration,
            logger.createLogger("LocalSource")
        )
    }

    @Provides
    @Singleton
    fun provideAdRepository(
        adLocalSource: AdLocalSource,
        adRemoteSource: AdRemoteSource,
        configuration: AdConfiguration,
        @AdLogger logger: Logger
    ): AdRepository {
        return AdRepository(
            adLocalSource,
            adRemoteSource,
            configuration,
            logger.createLogger("Repository")
        )
    }

    @Provides
    @Singleton
    fun provideAdAnalyticSender(
        @ApplicationContext context: Context,
        adAnalytics: AdAnalytics
    ): AdAnalyticSender {
        return AdAnalyticSender(context, adAnalytics)
    }
}
