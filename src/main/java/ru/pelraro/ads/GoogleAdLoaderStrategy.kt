package ru.pelraro.ads

/**
 * How the Google native binders load their ads; one per app, from the singleton component.
 */
class GoogleAdLoaderStrategy
