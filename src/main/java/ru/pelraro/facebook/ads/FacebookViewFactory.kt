package ru.pelraro.facebook.ads

/**
 * Creates the views of Facebook banners; one per app, from the singleton component.
 */
class FacebookViewFactory
