package ru.pelraro.ads.ui.folder.facebook

import android.content.Context
import android.view.View
import ru.pelraro.ads.AdAnalytics
import ru.pelraro.ads.OnAdLoadCompleteListener
import ru.pelraro.ads.model.data.FolderBanner
import ru.pelraro.ads.ui.folder.AbstractBannerBinder
import ru.pelraro.ads.ui.folder.OnBannerVisibleListener
import ru.pelraro.facebook.ads.FacebookViewFactory

/**
 * Binder of Facebook banners; their views come from the FacebookViewFactory.
 */
class FacebookBannerBinder(
    context: Context,
    banner: FolderBanner,
    private val adLoadListener: OnAdLoadCompleteListener,
    private val visibleListener: OnBannerVisibleListener,
    private val adAnalytics: AdAnalytics,
    private val viewFactory: FacebookViewFactory
) : AbstractBannerBinder<View>(context, banner)
