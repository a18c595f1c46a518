// Stand-in for net.consentmanager.sdk.consentlayer.model.CMPStatus of the consentmanager.net CMP SDK
// (not served): whether the user still has to answer the consent layer.
package net.consentmanager.sdk.consentlayer.model

enum class CMPStatus {
    ANSWER_REQUIRED,
    ANSWERED
}
