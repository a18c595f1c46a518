package ru.pelraro.ui.fragments.adapter.mailholders.viewholders

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.my.mail.R

/**
 * The views of a mail row: the sender's avatar, the sender, the subject and the selection mark.
 */
open class MailItemViewHolderViews(val root: View) {

    /**
     * Looked up once at construction; the !! throws here if the layout lacks any of the four ids.
     */
    val avatar: TextView = root.findViewById<TextView>(R.id.mail_avatar)!!
    val sender: TextView = root.findViewById<TextView>(R.id.mail_sender)!!
    val subject: TextView = root.findViewById<TextView>(R.id.mail_subject)!!
    val selection: CheckBox = root.findViewById<CheckBox>(R.id.mail_selection)!!
}
