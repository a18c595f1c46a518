package ru.pelraro.ads.ui.folder.google.web

import android.content.Context
import android.view.View
import com.google.android.gms.ads.AdSize
import ru.pelraro.ads.AdAnalytics
import ru.pelraro.ads.OnAdLoadCompleteListener
import ru.pelraro.ads.model.data.FolderBanner
import ru.pelraro.ads.ui.folder.AbstractBannerBinder
import ru.pelraro.ads.ui.folder.OnBannerVisibleListener

/**
 * Binder of Google web banners, shown at the given ad size.
 */
class GoogleWebBannerBinder(
    context: Context,
    banner: FolderBanner,
    private val adAnalytics: AdAnalytics,
    private val visibleListener: OnBannerVisibleListener,
    private val adLoadListener: OnAdLoadCompleteListener,
    val adSize: AdSize
) : AbstractBannerBinder<View>(context, banner)
