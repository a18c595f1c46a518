package ru.pelraro.ads.ui.folder

/**
 * Listener a folder-banner binder is given for its banner becoming visible.
 */
interface OnBannerVisibleListener
