package ru.pelraro.ads.ui.folder.rb.parallax

/**
 * Settings of the parallax banner that the caller of getBinder supplies.
 */
interface ParallaxSettingsProvider
