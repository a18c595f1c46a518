package ru.pelraro.ads.ui.folder.google

import android.content.Context
import android.view.View
import ru.pelraro.ads.AdAnalytics
import ru.pelraro.ads.GoogleAdLoaderStrategy
import ru.pelraro.ads.OnAdLoadCompleteListener
import ru.pelraro.ads.model.data.FolderBanner
import ru.pelraro.ads.ui.folder.AbstractBannerBinder
import ru.pelraro.ads.ui.folder.OnBannerVisibleListener
import ru.pelraro.imageloader.ImageDownloader
import ru.pelraro.imageloader.ImageLoader

/**
 * Binder of Google native banners (plain, video and multiformat).
 */
class GoogleBannerBinder(
    context: Context,
    banner: FolderBanner,
    private val adLoadListener: OnAdLoadCompleteListener,
    private val visibleListener: OnBannerVisibleListener,
    private val adAnalytics: AdAnalytics,
    private val imageDownloader: ImageDownloader,
    private val imageLoader: ImageLoader,
    private val settingsProvider: GoogleSettingsProvider,
    private val loaderStrategy: GoogleAdLoaderStrategy
) : AbstractBannerBinder<View>(context, banner)
