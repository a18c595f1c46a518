// Stand-in for net.consentmanager.sdk.consentlayer.model.CMPConfig of the consentmanager.net CMP SDK
// (not served): the CMP account the consent layer belongs to and the language it is shown in.
package net.consentmanager.sdk.consentlayer.model

class CMPConfig private constructor(
    val serverDomain: String,
    val language: String,
    val appName: String,
    val appId: String
) {
    companion object {
        @JvmStatic
        fun createInstance(serverDomain: String, language: String, appName: String, appId: String): CMPConfig =
            CMPConfig(serverDomain, language, appName, appId)
    }
}
