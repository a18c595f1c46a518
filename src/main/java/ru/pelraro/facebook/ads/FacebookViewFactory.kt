package ru.pelraro.facebook.ads

/**
 * Creates the views of Facebook banners; the singleton component may have none.
 */
interface FacebookViewFactory
