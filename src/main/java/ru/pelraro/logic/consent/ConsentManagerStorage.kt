/*
 * Reads and writes the IAB consent values a consent tool keeps in SharedPreferences and turns
 * changes to two of those keys into callbacks. The listener is registered in init and holds this
 * storage, so callbacks can fire from the moment the object is built.
 */
package ru.pelraro.logic.consent

import android.content.SharedPreferences

class ConsentManagerStorage(
        private val prefs: SharedPreferences,
        private val onPurposeConsentChanged: (String?) -> Unit,
        private val onOverallConsentChanged: (Map<String, String?>) -> Unit) {

    // SharedPreferences holds change listeners weakly, so a strong reference is kept here
    private val preferenceChangeListener: SharedPreferences.OnSharedPreferenceChangeListener =
            PreferenceChangeListener(this)

    init {
        prefs.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    var cmpRequestTime: String
        get() = prefs.getString(IABConsent_CMPRequest, "") ?: ""
        set(timeString) = prefs.edit().putString(IABConsent_CMPRequest, timeString).apply()

    val overallConsent: Map<String, String?>
        get() = mapOf("IAB" to prefs.getString(key_IABTCF_TCString, null))

    val purposeConsents: String?
        get() = prefs.getString(key_IABTCF_PurposeConsents, null)

    /**
     * A missing value reads as 0: no acceptance is required.
     */
    val isCmpAcceptanceRequired: Boolean
        get() = prefs.getInt(IABConsent_CMPAcceptance, 0) == acceptance_required

    /**
     * apply writes asynchronously; nothing in this class clears the flag.
     */
    fun markCmpDialogShown() = prefs.edit().putBoolean(IS_CMP_DIALOG_SHOWN, true).apply()
    val isCmpDialogShown: Boolean
        get() = prefs.getBoolean(IS_CMP_DIALOG_SHOWN, false)

    companion object {
        private const val IABConsent_CMPRequest = "IABConsent_CMPRequest"
        private const val IABConsent_CMPAcceptance = "IABConsent_CMPAcceptance"
        private const val key_IABTCF_TCString = "IABTCF_TCString"
        private const val key_IABTCF_PurposeConsents = "IABTCF_PurposeConsents"
        private const val IS_CMP_DIALOG_SHOWN = "IS_CMP_DIALOG_SHOWN"
        private const val acceptance_required = 1

        private fun onPreferenceChanged(storage: ConsentManagerStorage, preference: SharedPreferences, key: String) {
            // Only the purpose and TC string keys trigger callbacks; every other key, including
            // the flag and request time written here, is ignored.
            when (key) {
                key_IABTCF_PurposeConsents -> storage.onPurposeConsentChanged(storage.prefs.getString(key, null))
                key_IABTCF_TCString -> storage.onOverallConsentChanged(storage.overallConsent)
            }
        }
    }

    private class PreferenceChangeListener(private val storage: ConsentManagerStorage) :
            SharedPreferences.OnSharedPreferenceChangeListener {

        override fun onSharedPreferenceChanged(preference: SharedPreferences, key: String?) {
            // A null key, which Android passes when preferences are cleared, is dropped before
            // dispatch.
            ConsentManagerStorage.onPreferenceChanged(storage, preference, key ?: return)
        }
    }
}
