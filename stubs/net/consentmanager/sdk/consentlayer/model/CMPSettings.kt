// Stand-in for net.consentmanager.sdk.consentlayer.model.CMPSettings of the consentmanager.net CMP SDK
// (not served): what a custom consent view gets to show the layer with.
package net.consentmanager.sdk.consentlayer.model

class CMPSettings(val config: CMPConfig, val consentString: String?)
