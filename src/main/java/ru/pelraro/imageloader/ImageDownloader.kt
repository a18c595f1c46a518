package ru.pelraro.imageloader

/**
 * Downloads banner images; one per app, from the singleton component.
 */
class ImageDownloader
