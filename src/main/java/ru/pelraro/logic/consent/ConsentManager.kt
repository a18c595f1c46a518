/*
 * Decides whether an ad consent screen is needed, opens it through CmpConsentToolWrapper and
 * forwards stored consent values to AdsConsentManagerUpdater. State lives in
 * ConsentManagerStorage, which reads SharedPreferences and calls back into onPurposeConsentChanged
 * and onOverallConsentChanged when the IAB keys change. requestConsentScreen checks its
 * preconditions, then either initializes the tool or calls openConsentScreen. Tool events come
 * back through ConsentEventListenerImpl, which records that the dialog was shown and reports
 * analytics.
 */
package ru.pelraro.logic.consent

import android.content.Context
import android.content.SharedPreferences
import com.my.mail.R
import dagger.hilt.android.EntryPointAccessors
import ru.pelraro.analytics.MailAppAnalytics
import ru.pelraro.config.Configuration
import ru.pelraro.dependencies.ConsentEntryPoint
import ru.pelraro.logic.content.impl.CommonDataManager
import ru.pelraro.util.log.Logger
import ru.pelraro.utils.NetworkUtils

class ConsentManager(
    private val context: Context,
    private val config: Configuration.AdConfig.ConsentManager,
    private val analytics: MailAppAnalytics,
    prefs: SharedPreferences,
    private val logger: Logger
) {
    companion object {
        @JvmStatic
        fun getInstance(context: Context): ConsentManager {
            val entryPoint = EntryPointAccessors.fromApplication(
                context.applicationContext,
                ConsentEntryPoint::class.java
            )
            return entryPoint.consentManager()
        }
    }

    /**
     * The storage receives this manager's two change handlers as function references, so
     * preference changes are routed back here.
     */
    private val storage = ConsentManagerStorage(
        prefs,
        ::onPurposeConsentChanged,
        ::onOverallConsentChanged
    )
    private val cmpConsentTool = CmpConsentToolWrapper(
        context,
        config,
        storage,
        logger.createLogger("ConsentTool")
    )

    val consentMap: Map<String, String?>
        get() = storage.overallConsent


    private fun showConsentDialog(fromScreen: String, showConsentScreenIfServerRequires: Boolean): Boolean =
            cmpConsentTool.initConsentTool(fromScreen, showConsentScreenIfServerRequires, ConsentEventListenerImpl())


    val hasPurposeConsent: Boolean
        get() = storage.purposeConsents != null

    fun shouldShowConsent(): Boolean {
        // With consent disabled the result is true; otherwise it comes from parsing the stored
        // purpose string, which is null until one has been written.
        if (!isConsentEnabled) {
            return true
        }
        return when {
            config.getShowStrategy() == Configuration.AdConfig.ConsentManagerShowStrategy.undefined ->
                false
            else -> {
                cmpConsentTool.parsePurposeConsent(storage.purposeConsents)
            }
        }
    }

    val isConsentResolved: Boolean
        get() = if (config.isOfflineAllowed() && storage.isCmpDialogShown || !isConsentEnabled) true else hasPurposeConsent

    val isConsentEnabled: Boolean
        get() = config.getShowStrategy() == Configuration.AdConfig.ConsentManagerShowStrategy.need_to_show &&
                context.resources.getBoolean(R.bool.requires_ads_consent)

    private fun onOverallConsentChanged(consentMap: Map<String, String?>) {
        // The map from storage holds one entry, so the first value is the TC string; only its
        // length is logged.
        val valueTCString = consentMap.values.firstOrNull()
        logger.info("Consent changed, length: ${valueTCString?.length}")
        AdsConsentManagerUpdater.updateConsent(consentMap)
    }

    private fun onPurposeConsentChanged(purposeConsentString: String?) {
        logger.info("Purpose consent changed: $purposeConsentString")
        // Nothing is forwarded when the string is null or consent is disabled.
        val purposeConsent = purposeConsentString?.takeIf { isConsentEnabled } ?: return
        AdsConsentManagerUpdater.updatePurposeConsent(context, cmpConsentTool.parsePurposeConsent(purposeConsent))
    }

    fun openConsentScreen(fromScreen: String) {
        logger.info("Open consent screen from $fromScreen")
        if (!isConsentEnabled) {
            logger.warn("Consent screen won't be opened: disabled in config")
            return
        }

        // An uninitialized tool is first initialized without forcing the screen; if that call
        // reports true, the screen already came up and nothing more is done.
        if (!cmpConsentTool.isToolInitialized() && showConsentDialog(fromScreen, false)) {
            logger.debug("Consent screen was opened during initialization")
            return
        }
        // Marked before the network check, so an offline attempt still counts as shown, which
        // isConsentResolved accepts when offline use is allowed.
        storage.markCmpDialogShown()
        if (!NetworkUtils.isNetworkAvailable(context)) {
            logger.warn("Consent screen won't be opened: no connection")
            return
        }
        cmpConsentTool.openConsentScreen(fromScreen)
    }

    fun requestConsentScreen(fromScreen: String, isAgreementScreenShowing: () -> Boolean) {
        logger.info("Request open consent screen from $fromScreen")
        val userAcceptanceDate = CommonDataManager.from(context).getUserAcceptanceDate()

        val isConnectionOk = NetworkUtils.isNetworkAvailable(context) || config.isOfflineAllowed()

        when {
            // The lambda is evaluated last, only when the other conditions already hold.
            userAcceptanceDate != null && isConnectionOk && isConsentEnabled && !isAgreementScreenShowing() -> {
                if (cmpConsentTool.isToolInitialized()) {
                    // An initialized tool opens the screen only while the user still has to answer.
                    if (storage.isCmpAcceptanceRequired) {
                        openConsentScreen(fromScreen)
                    } else {
                        logger.debug("Consent screen won't be opened because no need")
                    }
                } else {
                    // Here initialization is asked to show the screen if the server requires it.
                    showConsentDialog(fromScreen, true)
                }
            }
            else -> logger.debug("Consent screen won't be opened: userAcceptanceDate='$userAcceptanceDate' isConnectionOk=$isConnectionOk isConsentEnabledInConfig=$isConsentEnabled")
        }
    }

    /**
     * Inner class so the callbacks can reach storage and analytics; a new instance is passed on
     * each initialization attempt.
     */
    inner class ConsentEventListenerImpl: CmpConsentToolWrapper.ConsentEventListener {
        override fun onConsentRequired() {
            storage.markCmpDialogShown()
        }

        override fun onDialogError(error: String) {
            analytics.sendConsentDialogShownError(error)
        }

        override fun onNetworkError(error: String) {
            analytics.sendConsentDialogNetworkError(error)
        }

        override fun onScreenOpened(fromScreen: String) {
            analytics.sendConsentDialogShown(fromScreen)
        }
    }
}
