// Stand-in for the consent layer screen of the consentmanager.net CMP SDK (net.consentmanager.sdk, not
// served): the user accepts or rejects all purposes; Back leaves the answer pending.
package net.consentmanager.sdk.consentlayer.ui

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import net.consentmanager.sdk.consentlayer.ConsentStore

/**
 * Each button saves the answer with the intent's language, then finishes; without that extra, the
 * TC string's language becomes AA.
 */
class CMPConsentToolActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val language = intent.getStringExtra(EXTRA_LANGUAGE) ?: ""
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        layout.setPadding(48, 48, 48, 48)
        val text = TextView(this)
        text.text = "We and our partners store and read data on your device to show you ads. Do you agree?"
        layout.addView(text)
        layout.addView(answerButton("Accept all", TAG_ACCEPT) { ConsentStore.saveAnswer(this, language, true) })
        layout.addView(answerButton("Reject all", TAG_REJECT) { ConsentStore.saveAnswer(this, language, false) })
        setContentView(layout)
    }

    private fun answerButton(label: String, tag: String, answer: () -> Unit): Button {
        val button = Button(this)
        button.text = label
        button.tag = tag
        button.setOnClickListener {
            answer()
            finish()
        }
        return button
    }

    companion object {
        const val EXTRA_LANGUAGE = "language"
        const val TAG_ACCEPT = "accept"
        const val TAG_REJECT = "reject"
    }
}
