// Stand-in for net.consentmanager.sdk.CMPConsentTool of the consentmanager.net CMP SDK (not served). The
// CMP server cannot be had: whether the user must answer is decided from what is stored (no answer yet),
// and the consent layer is the local CMPConsentToolActivity.
package net.consentmanager.sdk

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import net.consentmanager.sdk.common.callbacks.OnOpenCallback
import net.consentmanager.sdk.consentlayer.ConsentStore
import net.consentmanager.sdk.consentlayer.model.CMPConfig
import net.consentmanager.sdk.consentlayer.model.CMPSettings
import net.consentmanager.sdk.consentlayer.model.CMPStatus
import net.consentmanager.sdk.consentlayer.ui.CMPConsentToolActivity

class CMPConsentTool private constructor(
    private val config: CMPConfig,
    private val openCallback: OnOpenCallback
) {
    @Volatile
    private var customViewAction: ((CMPStatus, CMPSettings) -> Unit)? = null
    @Volatile
    private var errorDialogListener: ((String) -> Unit)? = null
    @Volatile
    private var networkExceptionListener: ((String) -> Unit)? = null

    fun setErrorDialogCmpConsentToolViewListener(listener: (String) -> Unit) {
        errorDialogListener = listener
    }

    fun setNetworkExceptionListener(listener: (String) -> Unit) {
        networkExceptionListener = listener
    }

    /** While set, the action is called in place of opening the consent layer. */
    fun setCustomCmpConsentToolViewAction(action: ((CMPStatus, CMPSettings) -> Unit)?) {
        customViewAction = action
    }

    /** Throws NumberFormatException for a non-numeric id. */
    fun hasPurposeConsent(context: Context, purposeId: String, isIABPurpose: Boolean): Boolean =
        ConsentStore.hasPurposeConsent(context, purposeId.toInt(), isIABPurpose)

    fun openCmpConsentToolView(context: Context) {
        val action = customViewAction
        if (action != null) {
            ConsentStore.log("Consent layer replaced by the custom view action")
            action(ConsentStore.status(context), CMPSettings(config, ConsentStore.consentString(context)))
            return
        }
        if (!isConnected(context)) {
            networkExceptionListener?.invoke("No connection: the consent layer cannot be loaded")
            return
        }
        val intent = Intent(context, CMPConsentToolActivity::class.java)
            .putExtra(CMPConsentToolActivity.EXTRA_LANGUAGE, config.language)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: RuntimeException) {
            errorDialogListener?.invoke("The consent layer cannot be shown: $e")
            return
        }
        ConsentStore.log("Consent layer opened")
        openCallback.onConsentToolOpened()
    }

    @Suppress("DEPRECATION")
    private fun isConnected(context: Context): Boolean {
        val network = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        return network != null && network.isConnected
    }

    /** Stores whether the user must answer and, when so, proceeds to the consent layer. */
    private fun checkAndProceedConsentUpdate(context: Context) {
        if (ConsentStore.updateAcceptance(context)) {
            openCmpConsentToolView(context)
        }
    }

    companion object {
        @JvmStatic
        fun setLogMode(enabled: Boolean) {
            ConsentStore.logMode = enabled
        }

        /** Opens the consent layer at once when an answer is still pending. */
        @JvmStatic
        fun createInstance(context: Context, config: CMPConfig, openCallback: OnOpenCallback): CMPConsentTool {
            val tool = CMPConsentTool(config, openCallback)
            if (ConsentStore.isAnswerPending(context)) {
                tool.openCmpConsentToolView(context)
            }
            return tool
        }
    }
}
