package ru.pelraro.ads.ui.folder

import android.content.Context
import ru.pelraro.ads.model.data.FolderBanner

/**
 * Base of the folder-list banner binders: one binder shows one banner in a view of type T.
 */
abstract class AbstractBannerBinder<T>(
    protected val context: Context,
    protected val banner: FolderBanner
)
