package ru.pelraro.ui.fragments.adapter.mailholders.viewholders

import android.view.View
import android.widget.TextView
import com.my.mail.R

/**
 * The views of a thread screen's row: a mail row's views and the mail's snippet.
 */
class ThreadMailItemViewHolderViews(root: View) : MailItemViewHolderViews(root) {

    /**
     * Needs R.id.mail_snippet besides the four ids of a mail row.
     */
    val snippet: TextView = root.findViewById<TextView>(R.id.mail_snippet)!!
}
