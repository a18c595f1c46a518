package ru.pelraro.imageloader

/**
 * Loads banner images into views; one per app, from the singleton component.
 */
class ImageLoader
