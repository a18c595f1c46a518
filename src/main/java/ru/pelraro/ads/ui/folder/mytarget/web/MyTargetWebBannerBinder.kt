package ru.pelraro.ads.ui.folder.mytarget.web

import android.content.Context
import android.view.View
import ru.pelraro.ads.AdAnalytics
import ru.pelraro.ads.OnAdLoadCompleteListener
import ru.pelraro.ads.model.data.FolderBanner
import ru.pelraro.ads.ui.folder.AbstractBannerBinder
import ru.pelraro.ads.ui.folder.OnBannerVisibleListener

/**
 * Binder of MyTarget web banners.
 */
class MyTargetWebBannerBinder(
    context: Context,
    banner: FolderBanner,
    private val adAnalytics: AdAnalytics,
    private val visibleListener: OnBannerVisibleListener,
    private val adLoadListener: OnAdLoadCompleteListener
) : AbstractBannerBinder<View>(context, banner)
