/*
 * Tests that ConsentManagerStorage listens to SharedPreferences and forwards changes.
 * IABTCF_PurposeConsents goes to the first callback as its raw string, and IABTCF_TCString goes to
 * the second as a map under "IAB". The other keys written here reach neither callback.
 */
package ru.pelraro.logic.consent

import androidx.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConsentManagerStorageTest {

    @Test
    fun preferenceChangesReachTheMatchingCallback() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        val purposes = mutableListOf<String?>()
        val overall = mutableListOf<Map<String, String?>>()
        val storage = ConsentManagerStorage(prefs, { purposes += it }, { overall += it })

        prefs.edit().putString("IABTCF_PurposeConsents", "1011").apply()
        prefs.edit().putString("IABTCF_TCString", "tc-string").apply()
        // Neither the unrelated key nor IABConsent_CMPAcceptance adds a callback entry, so each
        // list keeps one item.
        prefs.edit().putString("other", "x").putInt("IABConsent_CMPAcceptance", 1).apply()

        assertEquals(listOf<String?>("1011"), purposes)
        assertEquals(listOf(mapOf("IAB" to "tc-string")), overall)
        // Prefs hold their listeners weakly: the storage must stay reachable for the whole test.
        assertEquals("1011", storage.purposeConsents)
    }
}
