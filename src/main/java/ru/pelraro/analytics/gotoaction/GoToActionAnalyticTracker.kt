package ru.pelraro.analytics.gotoaction

/**
 * Tracks the go-to actions that list rows offer. Thread rows offer none, so nothing is asked of
 * it here.
 */
interface GoToActionAnalyticTracker
