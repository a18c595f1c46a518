package ru.pelraro.ads.ui.folder.rb.parallax

import android.content.Context
import android.view.View
import ru.pelraro.ads.AdAnalytics
import ru.pelraro.ads.ImagePreLoader
import ru.pelraro.ads.model.data.FolderBanner
import ru.pelraro.ads.ui.folder.AbstractBannerBinder
import ru.pelraro.ads.ui.folder.OnBannerVisibleListener
import ru.pelraro.imageloader.ImageLoader

/**
 * Binder of the RB server's parallax banners.
 */
class ParallaxBannerBinder(
    context: Context,
    banner: FolderBanner,
    private val adAnalytics: AdAnalytics,
    private val visibleListener: OnBannerVisibleListener,
    private val imageLoader: ImageLoader,
    private val imagePreLoader: ImagePreLoader,
    private val settingsProvider: ParallaxSettingsProvider
) : AbstractBannerBinder<View>(context, banner)
