/*
 * Tests AdChoicesDialog on a Robolectric MainActivity. show builds the dialog with a link and a
 * hide callback that counts into hidden, shows it, runs pending main-looper work and reads the
 * rows of its RecyclerView. With a link, both rows are listed and the first one opens the link.
 * Without a link, only the hide row is listed.
 */
package ru.pelraro.ads.ui

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.pelraro.ui.activity.MainActivity

@RunWith(RobolectricTestRunner::class)
class AdChoicesDialogTest {

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private var hidden = 0

    private fun show(link: String?): Pair<AdChoicesDialog, List<TextView>> {
        val dialog = AdChoicesDialog(activity, link) { hidden++ }
        dialog.show()
        // Idling runs posted work, so the list has laid out its rows before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        // The RecyclerView is expected as the first child of the content view, and its rows are
        // read as TextViews in display order.
        val list = dialog.window!!.decorView.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as RecyclerView
        return dialog to (0 until list.childCount).map { list.getChildAt(it) as TextView }
    }

    @Test
    fun aboutOpensTheAdChoicesLinkAndCloses() {
        val (dialog, rows) = show("https://ads.example/choices")
        assertEquals(listOf("About this ad", "Hide ad"), rows.map { it.text.toString() })

        rows[0].performClick()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://ads.example/choices", intent.dataString)
        // Opening the link must not count as hiding the banner.
        assertEquals(0, hidden)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun withoutLinkOnlyHideIsListedAndItHidesTheBannerAndCloses() {
        val (dialog, rows) = show(null)
        assertEquals(listOf("Hide ad"), rows.map { it.text.toString() })

        rows[0].performClick()

        assertEquals(1, hidden)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(dialog.isShowing)
    }
}
