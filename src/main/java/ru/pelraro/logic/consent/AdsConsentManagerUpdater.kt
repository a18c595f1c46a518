package ru.pelraro.logic.consent

import android.content.Context

/**
 * Keeps the consent that ad requests are to carry: the consent strings by scheme (`"IAB"` → TC string)
 * and whether the configured ad purposes are consented (null until known).
 */
object AdsConsentManagerUpdater {

    /**
     * Volatile so a map set on one thread is seen by readers on others. The map is swapped whole,
     * never changed in place.
     */
    @Volatile
    var consent: Map<String, String?> = emptyMap()
        private set

    /**
     * Stays null until the first updatePurposeConsent call.
     */
    @Volatile
    var purposeConsent: Boolean? = null
        private set

    fun updateConsent(consent: Map<String, String?>) {
        this.consent = consent
    }

    fun updatePurposeConsent(context: Context, permitted: Boolean) {
        purposeConsent = permitted
    }
}
