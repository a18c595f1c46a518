/*
 * Builds the binder for one banner from the image loader, image downloader and ad analytics that
 * the factory holds, plus the context, banner, listeners and ad configuration given on each call.
 * Only the two MyTarget native provider types are accepted, and any other type throws
 * IllegalArgumentException.
 */
package ru.pelraro.ads.ui.folder.mytarget

import android.content.Context
import ru.pelraro.ads.AdAnalytics
import ru.pelraro.ads.AdConfiguration
import ru.pelraro.ads.OnAdLoadCompleteListener
import ru.pelraro.ads.model.AdProviderType
import ru.pelraro.ads.model.data.FolderBanner
import ru.pelraro.ads.ui.folder.AbstractBannerBinder
import ru.pelraro.ads.ui.folder.OnBannerVisibleListener
import ru.pelraro.imageloader.ImageDownloader
import ru.pelraro.imageloader.ImageLoader

/**
 * Builds the binder of a MyTarget native banner for its provider type.
 */
class MyTargetBannerBinderFactory(
    private val imageLoader: ImageLoader,
    private val imageDownloader: ImageDownloader,
    private val adAnalytics: AdAnalytics
) {

    fun createBinder(
        providerType: AdProviderType,
        context: Context,
        banner: FolderBanner,
        adLoadListener: OnAdLoadCompleteListener,
        visibleListener: OnBannerVisibleListener,
        adConfiguration: AdConfiguration
    ): AbstractBannerBinder<*> {
        return when (providerType) {
            // Both types get the same binder class. The multiformat flag is true only for
            // MY_TARGET_MULTIFORMAT, so MY_TARGET gets false.
            AdProviderType.MY_TARGET, AdProviderType.MY_TARGET_MULTIFORMAT -> MyTargetBannerBinder(
                context, banner, adAnalytics, visibleListener, adLoadListener, imageDownloader, imageLoader,
                adConfiguration, multiformat = providerType == AdProviderType.MY_TARGET_MULTIFORMAT
            )
            else -> throw IllegalArgumentException("$providerType is not a MyTarget native type")
        }
    }
}
