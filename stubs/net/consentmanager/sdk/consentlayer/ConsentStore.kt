// Part of the stand-in for the consentmanager.net CMP SDK (net.consentmanager.sdk, not served): keeps the
// user's answer in the app's default SharedPreferences under the IAB keys, as the SDK does.
package net.consentmanager.sdk.consentlayer

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import android.util.Log
import androidx.preference.PreferenceManager
import net.consentmanager.sdk.consentlayer.model.CMPStatus

internal object ConsentStore {

    private const val KEY_TC_STRING = "IABTCF_TCString"
    private const val KEY_PURPOSE_CONSENTS = "IABTCF_PurposeConsents"
    // 1 while the CMP asks the user to answer the consent layer, 0 once answered.
    private const val KEY_ACCEPTANCE = "IABConsent_CMPAcceptance"
    // The purposes of TCF 2.2.
    private const val PURPOSE_COUNT = 11

    @Volatile
    var logMode = false

    fun log(message: String) {
        if (logMode) Log.d("CMPConsentTool", message)
    }

    private fun prefs(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun isAnswerPending(context: Context): Boolean = prefs(context).getInt(KEY_ACCEPTANCE, 0) == 1

    fun status(context: Context): CMPStatus =
        if (isAnswerPending(context)) CMPStatus.ANSWER_REQUIRED else CMPStatus.ANSWERED

    fun consentString(context: Context): String? = prefs(context).getString(KEY_TC_STRING, null)

    /** The user must answer while no answer is stored; the result is stored for the app to read. */
    fun updateAcceptance(context: Context): Boolean {
        val mustAnswer = consentString(context) == null
        prefs(context).edit().putInt(KEY_ACCEPTANCE, if (mustAnswer) 1 else 0).apply()
        log("Consent update: user must answer=$mustAnswer")
        return mustAnswer
    }

    /** Only IAB purposes are recorded; purpose ids are 1-based. */
    fun hasPurposeConsent(context: Context, purposeId: Int, isIABPurpose: Boolean): Boolean {
        val consents = prefs(context).getString(KEY_PURPOSE_CONSENTS, null) ?: return false
        return isIABPurpose && purposeId in 1..consents.length && consents[purposeId - 1] == '1'
    }

    fun saveAnswer(context: Context, language: String, accepted: Boolean) {
        val purposes = (if (accepted) "1" else "0").repeat(PURPOSE_COUNT)
        prefs(context).edit()
            .putString(KEY_TC_STRING, encodeTcString(language, purposes, System.currentTimeMillis()))
            .putString(KEY_PURPOSE_CONSENTS, purposes)
            .putInt(KEY_ACCEPTANCE, 0)
            .apply()
        log("Consent answered: accepted=$accepted")
    }

    /**
     * The core segment of an IAB TCF 2.2 TC string: no registered CMP id (0), no vendor list, no
     * vendors, no publisher restrictions; the purpose consents as answered.
     */
    private fun encodeTcString(language: String, purposes: String, now: Long): String {
        val bits = StringBuilder()
        fun put(value: Long, width: Int) = bits.append(
            java.lang.Long.toBinaryString(value).padStart(width, '0').takeLast(width))
        fun putLetters(letters: String) = letters.uppercase().padEnd(2, 'A').take(2)
            .forEach { put((it - 'A').toLong().coerceIn(0, 25), 6) }
        val deciseconds = now / 100
        put(2, 6)                     // version
        put(deciseconds, 36)          // created
        put(deciseconds, 36)          // last updated
        put(0, 12)                    // CMP id
        put(1, 12)                    // CMP version
        put(1, 6)                     // consent screen
        putLetters(language)          // consent language
        put(0, 12)                    // vendor list version
        put(4, 6)                     // TCF policy version
        put(1, 1)                     // service specific
        put(0, 1)                     // non-standard texts
        put(0, 12)                    // special feature opt-ins
        bits.append(purposes.padEnd(24, '0'))   // purpose consents
        put(0, 24)                    // purposes legitimate interest
        put(0, 1)                     // purpose one treatment
        putLetters("AA")              // publisher country: unknown
        put(0, 17)                    // vendor consents: max id 0, bit field
        put(0, 17)                    // vendor legitimate interests: max id 0, bit field
        put(0, 12)                    // publisher restrictions
        while (bits.length % 8 != 0) bits.append('0')
        val bytes = ByteArray(bits.length / 8) { bits.substring(it * 8, it * 8 + 8).toInt(2).toByte() }
        return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }
}
