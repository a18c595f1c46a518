package ru.pelraro.ads.ui.folder.rb

import android.content.Context
import android.view.View
import ru.pelraro.ads.AdAnalytics
import ru.pelraro.ads.OnAdLoadCompleteListener
import ru.pelraro.ads.model.data.FolderBanner
import ru.pelraro.ads.ui.folder.AbstractBannerBinder
import ru.pelraro.ads.ui.folder.OnBannerVisibleListener
import ru.pelraro.imageloader.ImageDownloader
import ru.pelraro.imageloader.ImageLoader

/**
 * Binder of the banners the RB ad server serves itself (also the stub banner).
 */
class RbBannerBinder(
    context: Context,
    banner: FolderBanner,
    private val adAnalytics: AdAnalytics,
    private val visibleListener: OnBannerVisibleListener,
    private val adLoadListener: OnAdLoadCompleteListener,
    private val imageDownloader: ImageDownloader,
    private val imageLoader: ImageLoader
) : AbstractBannerBinder<View>(context, banner)
