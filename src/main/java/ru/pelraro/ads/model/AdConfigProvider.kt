/*
 * Contract for fetching the ad configuration as a raw JSON string, with the outcome reported
 * through a success-or-error callback.
 */
package ru.pelraro.ads.model

interface AdConfigProvider {

    interface OnAdLoadedCallback {

        fun onAdLoaded(json: String)

        fun onError()
    }

    data class BannersParams(
        val parallaxCount: Int,
        val bannersCount: Int,
        val stubsCount: Int,
        val bannersStatsCount: Int
    )

    fun loadAd(callback: OnAdLoadedCallback)
}
