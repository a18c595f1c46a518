package ru.pelraro.ui.activity

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.CheckBox
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.my.mail.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import ru.pelraro.logic.content.impl.CommonDataManager
import ru.pelraro.logic.content.impl.MailMessage
import ru.pelraro.ui.quickactions.QuickActionOptionProvider
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ThreadScreenTest {

    private val dataManager = CommonDataManager.from(RuntimeEnvironment.getApplication())
    private val stored = mutableListOf<String>()

    /** Stores two mails of the thread (and one of another) as the sync would, and opens the thread. */
    private fun openThread(threadId: String): MainActivity {
        val mails = listOf(
            MailMessage("$threadId-1", threadId, FOLDER, "Anna <anna@example.org>", "Trip", "Tickets are booked"),
            MailMessage("$threadId-2", threadId, FOLDER, "Boris <boris@example.com>", "Re: Trip", "Great, thanks"),
            MailMessage("$threadId-x", "other", FOLDER, "Carl <carl@example.net>", "Other", "Elsewhere"))
        dataManager.storeMails(mails)
        stored += mails.map { it.id }
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra(MainActivity.EXTRA_THREAD_ID, threadId)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** The data manager lives as long as the process: the mails stored here leave it again. */
    @After
    fun removeStoredMails() {
        dataManager.moveMails(stored, FOLDER)
        dataManager.deleteFolderMails(FOLDER)
    }

    private fun row(activity: MainActivity, position: Int) =
        activity.findViewById<RecyclerView>(R.id.mail_list)!!.findViewHolderForAdapterPosition(position)!!.itemView

    private fun text(activity: MainActivity, position: Int, id: Int) =
        row(activity, position).findViewById<TextView>(id)!!.text.toString()

    private fun checked(activity: MainActivity, position: Int) =
        row(activity, position).findViewById<CheckBox>(R.id.mail_selection)!!.isChecked

    @Test
    fun showsHeaderMailRowsAndFooterOfTheThread() {
        val activity = openThread("show")

        assertEquals(4, activity.findViewById<RecyclerView>(R.id.mail_list)!!.adapter!!.itemCount)
        assertEquals("Trip", text(activity, 0, R.id.mail_subject))
        assertEquals("Anna <anna@example.org>", text(activity, 1, R.id.mail_sender))
        assertEquals("Trip", text(activity, 1, R.id.mail_subject))
        assertEquals("Tickets are booked", text(activity, 1, R.id.mail_snippet))
        assertEquals("B", text(activity, 2, R.id.mail_avatar))
        assertEquals("Great, thanks", text(activity, 2, R.id.mail_snippet))
        assertFalse(checked(activity, 1))
        assertEquals("2 mails", text(activity, 3, R.id.mail_subject))
    }

    @Test
    fun tapOpensTheMailTimesItAndSendsClickAnalytics() {
        val activity = openThread("tap")
        ShadowLog.clear()

        row(activity, 2).performClick()

        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals("Re: Trip", dialog.title.toString())
        assertEquals("Great, thanks", dialog.message.toString())
        val logs = ShadowLog.getLogs().map { it.msg }
        assertTrue(logs.toString(), logs.any { it.startsWith("open_mail took ") })
        assertTrue(logs.toString(), logs.contains("mail_click folder=$FOLDER position=2"))
        // The shipped configuration enables the trusted-mails handler.
        assertTrue(logs.toString(), logs.contains("trusted_mails_click sender_domain=example.com"))
    }

    @Test
    fun longTapAvatarTapAndTapsWhileSelectingToggleAndReportCounts() {
        val activity = openThread("select")

        row(activity, 1).performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1 selected", activity.title.toString())
        assertTrue(checked(activity, 1))

        row(activity, 2).findViewById<TextView>(R.id.mail_avatar)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2 selected", activity.title.toString())
        assertTrue(checked(activity, 2))

        row(activity, 2).findViewById<TextView>(R.id.mail_avatar)!!.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1 selected", activity.title.toString())
        assertFalse(checked(activity, 2))

        // While selecting, a tap toggles instead of opening the mail.
        row(activity, 1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Trip", activity.title.toString())
        assertFalse(checked(activity, 1))
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    /** Drags the row from one side of the list to the other, as a finger would, and lets it settle. */
    private fun swipe(activity: MainActivity, position: Int, toLeft: Boolean) {
        val list = activity.findViewById<RecyclerView>(R.id.mail_list)!!
        val row = row(activity, position)
        val y = row.top + row.height / 2f
        val (from, to) = if (toLeft) list.width - 5f to 5f else 5f to list.width - 5f
        val start = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, from, y, 0))
        for (step in 1..10) {
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 16, MotionEvent.ACTION_MOVE,
                from + (to - from) * step / 10, y, 0))
        }
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 176, MotionEvent.ACTION_UP, to, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    private fun archived() = dataManager.getThreadMails("swipe").filter { it.folderId == CommonDataManager.ARCHIVE_FOLDER_ID }.map { it.id }

    @Test
    fun swipesRunTheMailRowsQuickActionsAndHeadersHaveNone() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString(QuickActionOptionProvider.KEY_SWIPE_OPTION, "NONE").commit()
        val activity = openThread("swipe")

        swipe(activity, 0, toLeft = true)
        swipe(activity, 1, toLeft = false)
        assertEquals(emptyList<String>(), archived())

        swipe(activity, 1, toLeft = true)
        assertEquals(listOf("swipe-1"), archived())
    }

    private companion object {
        const val FOLDER = 1010L
    }
}
