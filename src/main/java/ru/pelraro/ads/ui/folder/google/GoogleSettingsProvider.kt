package ru.pelraro.ads.ui.folder.google

/**
 * Settings of the Google native banners; one per app, from the singleton component.
 */
class GoogleSettingsProvider
