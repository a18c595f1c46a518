/*
 * Wraps a consent-management SDK tool. initConsentTool reads a stored acceptance flag and builds
 * the tool while a request time is temporarily written to storage. When acceptance is not already
 * required, it asks the server on an IO coroutine whether it now is, and opens the consent screen
 * on the main thread if so. While that query or a tool-based purpose check runs, the tool's own
 * screen is suppressed by a custom view action and then restored. The fromScreen field carries the
 * caller's screen name to the open callback, which consumes it once.
 */
package ru.pelraro.logic.consent

import android.content.Context
import java.util.Date
import kotlin.reflect.full.functions
import kotlin.reflect.jvm.isAccessible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.consentmanager.sdk.CMPConsentTool
import net.consentmanager.sdk.common.callbacks.OnOpenCallback
import net.consentmanager.sdk.consentlayer.model.CMPConfig
import net.consentmanager.sdk.consentlayer.model.CMPSettings
import net.consentmanager.sdk.consentlayer.model.CMPStatus
import ru.pelraro.config.Configuration
import ru.pelraro.util.log.Logger

class CmpConsentToolWrapper(
    private val context: Context,
    private val config: Configuration.AdConfig.ConsentManager,
    private val storage: ConsentManagerStorage,
    private val logger: Logger
) {

    /**
     * Null until initConsentTool runs; every public screen method and the tool-based purpose check
     * depend on it being set.
     */
    private var consentTool: CMPConsentTool? = null
    /**
     * Set just before the screen may open and cleared when it opens, so an open started by the
     * tool itself reports "undetermined".
     */
    private var fromScreen: String? = null

    private fun createConsentTool(consentEventListener: ConsentEventListener): CMPConsentTool {
        val cmpConfig = CMPConfig.createInstance(
            config.domain,
            config.language,
            "my_com",
            ""
        )
        CMPConsentTool.setLogMode(true)
        // The open callback is bound to this listener at creation, so every later opening of this
        // tool reports to it.
        val consentTool = CMPConsentTool.createInstance(context, cmpConfig, createOpenCallback(consentEventListener))
        consentTool.setErrorDialogCmpConsentToolViewListener { error -> onShowDialogError(consentEventListener, error) }
        consentTool.setNetworkExceptionListener { error -> onShowDialogNetworkError(consentEventListener, error) }
        return consentTool
    }

    private fun onShowDialogError(consentEventListener: ConsentEventListener, error: String) {
        logger.error("Show dialog error: $error")
        consentEventListener.onDialogError(error)
    }
    private fun onShowDialogNetworkError(consentEventListener: ConsentEventListener, error: String) {
        logger.error("Show dialog network error: $error")
        consentEventListener.onNetworkError(error)
    }

    private fun disableConsentScreen() {
        logger.debug("Disable showing consent screen")
        // Replacing the view action with one that only logs swallows any screen request the tool
        // makes in this window; enableConsentScreen passes null to restore normal opening.
        consentTool?.setCustomCmpConsentToolViewAction { status, settings ->
            logConsentRequestIgnored(status, settings)
        }
    }

    private fun logConsentRequestIgnored(status: CMPStatus, settings: CMPSettings) {
        logger.info("Consent screen request ignored")
    }

    private fun enableConsentScreen() {
        logger.debug("Enable showing consent screen")
        consentTool?.setCustomCmpConsentToolViewAction(null)
    }

    private fun hasManualPurposeConsent(purposeConsents: String, id: String): Boolean {
        return try {
            // Ids are 1-based positions: with "1101", id "3" reads index 2, which is '0', so the
            // result is false. Id "0" gives index -1 and id "5" is past the end; both return
            // false.
            val index = Integer.parseInt(id) - 1
            index >= 0 && index < purposeConsents.length && purposeConsents[index] == '1'
        } catch (e: NumberFormatException) {
            logger.warn("Error while getting purpose consent manually ", e)
            false
        }
    }

    private fun hasPurposeConsentViaTool(
        consentTool: CMPConsentTool,
        context: Context,
        id: String
    ): Boolean {
        // Any exception counts as no consent, so one failing id makes parsePurposeConsent return
        // false.
        return try {
            consentTool.hasPurposeConsent(context, id, true)
        } catch (e: Exception) {
            logger.warn("Error while getting purpose consent via tool", e)
            false
        }
    }

    private suspend fun queryNeedAcceptanceState(consentTool: CMPConsentTool): Boolean {
        // The update method is not public, so it is looked up and invoked via reflection
        val updateInfo = CMPConsentTool::class.functions.find {
            it.name == "checkAndProceedConsentUpdate"
        }
        if (updateInfo == null) {
            logger.error("Not found method to update server info")
            return false
        } else {
            // Without this, calling the non-public function through reflection would fail.
            updateInfo.isAccessible = true
        }
        return try {
            // The call's return value is ignored; the answer is read from storage afterwards, so
            // it depends on this call updating isCmpAcceptanceRequired.
            updateInfo.call(consentTool, context)
            storage.isCmpAcceptanceRequired
        } catch (e: Exception) {
            logger.error("Error while getting need acceptance state from server", e)
            false
        }
    }

    private fun createOpenCallback(consentEventListener: ConsentEventListener): OnOpenCallback {
        return OnOpenCallback {
            onConsentScreenOpened(consentEventListener)
        }
    }

    private fun onConsentScreenOpened(consentEventListener: ConsentEventListener) {
        logger.debug("Consent screen opened from $fromScreen")
        val actualScreen = fromScreen ?: "undetermined"
        fromScreen = null
        consentEventListener.onScreenOpened(actualScreen)
    }

    private fun requestServerNeedAcceptanceState(consentTool: CMPConsentTool, showConsentScreenIfServerRequires: Boolean, consentEventListener: ConsentEventListener, fromScreen: String) {
        logger.info("Request need acceptance state from server")
        // The reflective update runs on IO; only the listener call and the screen opening switch
        // back to Main.
        CoroutineScope(Dispatchers.IO).launch {
            // Suppression starts before the query so that no screen appears mid-update. Because
            // queryNeedAcceptanceState catches its own exceptions, enableConsentScreen is always
            // reached.
            disableConsentScreen()
            val needUserAcceptance = queryNeedAcceptanceState(consentTool)
            logger.info("Received need-acceptance state from server: $needUserAcceptance")
            enableConsentScreen()
            // The screen opens only when the server requires acceptance and the caller asked for
            // it. Otherwise the fetched state is only logged.
            if (needUserAcceptance && showConsentScreenIfServerRequires) {
                withContext(Dispatchers.Main) {
                    logger.debug("Open consent screen after server request")
                    consentEventListener.onConsentRequired()
                    openConsentScreen(fromScreen)
                }
            }
        }
    }

    fun initConsentTool(fromScreen: String, showConsentScreenIfServerRequires: Boolean, consentEventListener: ConsentEventListener): Boolean {
        logger.info("Init consent manager")
        // Read before the tool exists, so this reflects what storage held from earlier runs, not a
        // fresh server answer.
        val needUserAcceptance = storage.isCmpAcceptanceRequired
        val requestController = NetworkRequestController(storage)
        // beginRequest and endRequest bracket tool creation in try/finally, so the previous
        // request time is written back even if creation throws.
        requestController.beginRequest()
        val consentTool = try {
            logger.debug("Create consent tool, needUserAcceptance=$needUserAcceptance")
            if (needUserAcceptance) {
                // Stored so that the open callback reports this screen when the tool shows the
                // consent screen it owes.
                this.fromScreen = fromScreen
                consentEventListener.onConsentRequired()
            }
            createConsentTool(consentEventListener)
        } finally {
            requestController.endRequest()
        }
        this.consentTool = consentTool
        // The server is queried only when no acceptance was already required. The return value
        // tells the caller which case applied.
        if (!needUserAcceptance) {
            requestServerNeedAcceptanceState(consentTool, showConsentScreenIfServerRequires, consentEventListener, fromScreen)
        }
        logger.info("Consent tool initialization completed")
        return needUserAcceptance
    }

    fun isToolInitialized(): Boolean {
        return consentTool != null
    }

    fun openConsentScreen(fromScreen: String) {
        if (!isToolInitialized()) {
            logger.error("Unable to open consent screen: tool was not initialized")
            return
        }
        // Must be set before opening, because the open callback reads and clears it.
        this.fromScreen = fromScreen
        consentTool?.openCmpConsentToolView(context)
    }

    fun parsePurposeConsent(purposeConsentString: String?): Boolean {
        // The tool path needs both the config flag and an initialized tool; otherwise the passed
        // string is parsed by position.
        return if (config.isCmpEnabled && consentTool != null) {
            logger.info("Parse purpose consent via CMP")
            disableConsentScreen()
            // all() stops at the first purpose without consent; an empty purposeIds list yields
            // true on either path.
            val permittedByUser = config.purposeIds.all { id ->
                hasPurposeConsentViaTool(consentTool!!, context, id)
            }
            enableConsentScreen()
            permittedByUser
        } else {
            logger.info("Parse purpose consent manually")
            // A missing consent string means no consent on the manual path.
            if (purposeConsentString == null) {
                logger.warn("Purpose consents values not found")
                false
            } else {
                config.purposeIds.all { id ->
                    hasManualPurposeConsent(purposeConsentString, id)
                }
            }
        }
    }

    companion object

    interface ConsentEventListener {
        fun onScreenOpened(fromScreen: String)
        fun onConsentRequired()
        fun onDialogError(error: String)
        fun onNetworkError(error: String)
    }

    private class NetworkRequestController(private val storage: ConsentManagerStorage) {

        /**
         * Holds the request time stored before beginRequest, so endRequest can put it back.
         */
        private var previousValue: String? = null

        fun beginRequest() {
            previousValue = storage.cmpRequestTime
            // The current time in epoch milliseconds is stored as a string for the length of the
            // request.
            storage.cmpRequestTime = Date().time.toString()
        }

        fun endRequest() {
            // previousValue is null only when beginRequest did not run; a request time that was never
            // stored was read as "" and is written back as "".
            previousValue?.let { storage.cmpRequestTime = it }
            // Clearing it makes a second endRequest without a new beginRequest write nothing.
            previousValue = null
        }
    }
}
