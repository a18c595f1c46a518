package ru.pelraro.ads.ui.folder.mytarget

import android.content.Context
import android.view.View
import ru.pelraro.ads.AdAnalytics
import ru.pelraro.ads.AdConfiguration
import ru.pelraro.ads.OnAdLoadCompleteListener
import ru.pelraro.ads.model.data.FolderBanner
import ru.pelraro.ads.ui.folder.AbstractBannerBinder
import ru.pelraro.ads.ui.folder.OnBannerVisibleListener
import ru.pelraro.imageloader.ImageDownloader
import ru.pelraro.imageloader.ImageLoader

/**
 * Binder of MyTarget native banners; multiformat ones may also be shown as a banner image.
 */
class MyTargetBannerBinder(
    context: Context,
    banner: FolderBanner,
    private val adAnalytics: AdAnalytics,
    private val visibleListener: OnBannerVisibleListener,
    private val adLoadListener: OnAdLoadCompleteListener,
    private val imageDownloader: ImageDownloader,
    private val imageLoader: ImageLoader,
    private val adConfiguration: AdConfiguration,
    val multiformat: Boolean
) : AbstractBannerBinder<View>(context, banner)
