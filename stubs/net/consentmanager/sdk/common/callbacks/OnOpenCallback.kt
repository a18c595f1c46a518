// Stand-in for net.consentmanager.sdk.common.callbacks.OnOpenCallback of the consentmanager.net CMP SDK
// (not served): told when the consent layer opens.
package net.consentmanager.sdk.common.callbacks

fun interface OnOpenCallback {
    fun onConsentToolOpened()
}
