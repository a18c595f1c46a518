/*
 * Tests when ConsentManager opens the consent screen and what an answer leaves in prefs and in
 * AdsConsentManagerUpdater. consentManager builds a manager over a config object, the default
 * prefs and two RecordingLoggers that share log, so analytics events and the manager's debug lines
 * are checked in one list. Results may appear after requestConsentScreen returns, so the tests
 * poll with awaitStartedActivity and awaitLog. acceptAgreement runs before any request that should
 * open the screen; without a stored acceptance date, nothing opens.
 */
package ru.pelraro.logic.consent

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.preference.PreferenceManager
import net.consentmanager.sdk.consentlayer.ui.CMPConsentToolActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.pelraro.analytics.MailAppAnalytics
import ru.pelraro.config.Configuration.AdConfig.ConsentManagerShowStrategy
import ru.pelraro.config.Configuration.AdConfig.ConsentManager as ConsentConfig
import ru.pelraro.logic.content.impl.CommonDataManager
import ru.pelraro.util.log.Logger

@RunWith(RobolectricTestRunner::class)
class ConsentManagerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    /**
     * The loggers append under a lock on this list, and awaitLog reads it under the same lock.
     */
    private val log = mutableListOf<String>()

    @Test
    fun screenOpensWhenTheUserMustAnswerAndAcceptingReachesTheApp() {
        acceptAgreement()
        val manager = consentManager()

        // The lambda tells whether the agreement dialog is showing; false lets the screen open.
        manager.requestConsentScreen("mail_list") { false }

        val intent = awaitStartedActivity()
        assertEquals(CMPConsentToolActivity::class.java.name, intent?.component?.className)
        assertTrue(log.contains("info: event ConsentDialogShown {from_screen=mail_list}"))
        // Before any answer, the purposes 1 and 3 are not consented, so shouldShowConsent is false
        // and consent is unresolved.
        assertFalse(manager.shouldShowConsent())
        assertFalse(manager.isConsentResolved)

        // Not answered yet: a later request opens the screen again.
        manager.requestConsentScreen("thread") { false }
        assertNotNull(awaitStartedActivity())
        assertTrue(log.contains("info: event ConsentDialogShown {from_screen=thread}"))

        val screen = Robolectric.buildActivity(CMPConsentToolActivity::class.java, intent).setup().get()
        // The accept control is found by its tag and clicked; idling lets the answer be stored.
        screen.window.decorView.findViewWithTag<View>(CMPConsentToolActivity.TAG_ACCEPT).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val tcString = prefs.getString("IABTCF_TCString", null)
        assertNotNull(tcString)
        // Accepting stores an 11-character string of '1's, so the default ids 1 and 3 are both
        // consented and shouldShowConsent turns true.
        assertEquals("11111111111", prefs.getString("IABTCF_PurposeConsents", null))
        assertEquals(0, prefs.getInt("IABConsent_CMPAcceptance", -1))
        assertTrue(manager.shouldShowConsent())
        assertTrue(manager.isConsentResolved)
        assertEquals(mapOf("IAB" to tcString), manager.consentMap)
        assertEquals(manager.consentMap, AdsConsentManagerUpdater.consent)
        assertEquals(true, AdsConsentManagerUpdater.purposeConsent)

        // Answered: a later request does not open the screen again.
        manager.requestConsentScreen("mail_list") { false }
        // Ten attempts, about 200 ms, are taken as long enough to conclude that no activity
        // started.
        assertNull(awaitStartedActivity(attempts = 10))
    }

    @Test
    fun nothingOpensWithoutAgreementWhenDisabledOfflineOrWhileTheAgreementShows() {
        // This request runs before acceptAgreement, so it has no stored acceptance.
        consentManager().requestConsentScreen("no_agreement") { false }
        acceptAgreement()
        consentManager(strategy = ConsentManagerShowStrategy.undefined).requestConsentScreen("disabled") { false }
        consentManager().requestConsentScreen("agreement_showing") { true }
        // A null active network makes the device look offline for this request and any later one
        // in this test.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        consentManager().requestConsentScreen("offline") { false }

        // Each of the four refused requests logs its own debug line, and none of them writes
        // IABConsent_CMPRequest.
        assertEquals(4, log.count { it.startsWith("debug: Consent screen won't be opened") })
        assertFalse(prefs.contains("IABConsent_CMPRequest"))
        assertNull(awaitStartedActivity(attempts = 10))
    }

    @Test
    fun offlineAllowedWithoutNetworkReportsTheNetworkError() {
        acceptAgreement()
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

        // Offline is allowed but there is no network: instead of a refusal, a
        // ConsentDialogNetworkError event is expected and no screen starts.
        consentManager(offlineAllowed = true).requestConsentScreen("mail_list") { false }

        assertTrue(awaitLog("info: event ConsentDialogNetworkError"))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun storedPurposeConsentsAreParsedByOneBasedIds() {
        // Traced with "1011": ids are one-based indexes into the string, so 1, 3 and 4 hit '1'
        // while 2 hits '0'. Ids 0 and 5 fall outside the string, "x" is not a number, and a
        // missing string fails every id.
        prefs.edit().putString("IABTCF_PurposeConsents", "1011").commit()
        // cmpEnabled is false here, so the result depends only on the stored string and the ids.
        fun consented(vararg ids: String) = consentManager(cmpEnabled = false, purposeIds = ids.toList()).shouldShowConsent()

        assertTrue(consented("1", "3", "4"))
        assertFalse(consented("1", "2"))
        assertFalse(consented("0"))
        assertFalse(consented("5"))
        assertFalse(consented("x"))
        prefs.edit().remove("IABTCF_PurposeConsents").commit()
        assertFalse(consented("1"))
    }

    @Test
    fun getInstanceReturnsTheComponentsOneManager() {
        // The application and its applicationContext must give the same instance.
        assertSame(ConsentManager.getInstance(app), ConsentManager.getInstance(app.applicationContext))
    }

    // As the agreement flow stores it.
    private fun acceptAgreement() {
        prefs.edit().putLong(CommonDataManager.PREF_USER_ACCEPTANCE_DATE, System.currentTimeMillis()).commit()
    }

    private fun consentManager(
        strategy: ConsentManagerShowStrategy = ConsentManagerShowStrategy.need_to_show,
        cmpEnabled: Boolean = true,
        offlineAllowed: Boolean = false,
        purposeIds: List<String> = listOf("1", "3")
    ): ConsentManager {
        // The config answers come from the parameters, so each test can vary one rule.
        val config = object : ConsentConfig {
            override fun getDomain() = "delivery.consentmanager.net"
            override fun getLanguage() = "ru"
            override fun isCmpEnabled() = cmpEnabled
            override fun getPurposeIds() = purposeIds
            override fun getShowStrategy() = strategy
            override fun isOfflineAllowed() = offlineAllowed
        }
        return ConsentManager(app, config, MailAppAnalytics(RecordingLogger()), prefs, RecordingLogger())
    }

    /**
     * Polls up to attempts times, 20 ms apart, idling the main looper each time so posted work can
     * start the activity. nextStartedActivity removes the intent it returns, so each started
     * activity is seen once, and null means none started.
     */
    private fun awaitStartedActivity(attempts: Int = 200): Intent? {
        repeat(attempts) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /**
     * Same polling for up to 200 rounds, matching log entries by prefix under the log lock.
     */
    private fun awaitLog(prefix: String): Boolean {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (synchronized(log) { log.any { it.startsWith(prefix) } }) return true
            Thread.sleep(20)
        }
        return false
    }

    /**
     * Prefixes each entry with its level and drops throwables. createLogger returns this, so
     * tagged loggers write into the same log.
     */
    private inner class RecordingLogger : Logger {
        private fun add(entry: String) = synchronized(log) { log += entry }
        override fun debug(message: String) = add("debug: $message")
        override fun info(message: String) = add("info: $message")
        override fun warn(message: String) = add("warn: $message")
        override fun warn(message: String, throwable: Throwable) = add("warn: $message")
        override fun error(message: String) = add("error: $message")
        override fun error(message: String, throwable: Throwable) = add("error: $message")
        override fun createLogger(tag: String): Logger = this
    }
}
