package ru.pelraro.ads

/**
 * Preloads the images of parallax banners; one per app, from the singleton component.
 */
class ImagePreLoader
