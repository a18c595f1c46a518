package ru.pelraro.start

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.my.mail.R
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import ru.pelraro.logic.content.impl.CommonDataManager
import ru.pelraro.logic.content.impl.MailMessage
import ru.pelraro.ui.activity.MainActivity
import java.io.File
import java.net.InetSocketAddress
import java.net.URI

/**
 * The app's start under Robolectric, its host here (README, "Start"): serves the ad server documents of a
 * folder on localhost, stores the mails of a JSON file as the mail sync would, starts the launcher activity on
 * a thread, and prints what the screen shows and what the app logged.
 *
 * System properties: `ads` (folder; its file `ads/config` is served at `/ads/config`), `mails` (JSON file),
 * `thread` (thread id; default: the first mail's), `accepted` (`false` leaves the user agreement unaccepted).
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // InetSocketAddress rejects port -1, so the ad server URL must name an explicit port. The
        // app's ad requests then reach this server.
        val server = serve(File(System.getProperty("ads", "examples/ads")), URI(app.getString(R.string.ad_server_url)))
        // The finally block frees the port even when the mails file cannot be read or parsed.
        try {
            val mails = JSONArray(File(System.getProperty("mails", "examples/mails.json")).readText())
            CommonDataManager.from(app).storeMails((0 until mails.length()).map { i ->
                val mail = mails.getJSONObject(i)
                // A missing folder_id gives 0. The other fields are required, and getString throws
                // JSONException when one is missing.
                MailMessage(mail.getString("id"), mail.getString("thread_id"), mail.optLong("folder_id"),
                    mail.getString("from"), mail.getString("subject"), mail.getString("snippet"))
            })
            // Only the exact value "false" skips acceptance. An unset or any other value counts as
            // accepted.
            if (System.getProperty("accepted") != "false") {
                // What the user agreement flow stores when the user accepts it.
                PreferenceManager.getDefaultSharedPreferences(app).edit()
                    .putLong(CommonDataManager.PREF_USER_ACCEPTANCE_DATE, System.currentTimeMillis()).apply()
            }
            // With no property and an empty mails array, the thread extra is null.
            val thread = System.getProperty("thread") ?: mails.optJSONObject(0)?.getString("thread_id")
            val intent = Intent(app, MainActivity::class.java).putExtra(MainActivity.EXTRA_THREAD_ID, thread)
            val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            settle()

            println("==== Screen: ${activity.javaClass.simpleName} \"${activity.title}\"")
            print(activity.window.decorView, "")
            // This takes only the first activity the app started, such as the consent layer. Any
            // later ones are not shown.
            val started = shadowOf(app).nextStartedActivity
            if (started != null) {
                val next = Robolectric.buildActivity(Class.forName(started.component!!.className)
                    .asSubclass(android.app.Activity::class.java), started).setup().get()
                println("==== Screen opened on top: ${next.javaClass.simpleName}")
                print(next.window.decorView, "")
            }
            println("==== Log")
            ShadowLog.getLogs().forEach { println("${it.tag}: ${it.msg}" + (it.throwable?.let { t -> " ($t)" } ?: "")) }
        } finally {
            server.stop(0)
        }
    }

    /** Runs the main looper while the app's background work (ad loading, consent check) comes back. */
    private fun settle() {
        // 30 rounds of 100 ms give background threads about 3 s of real time. Each idle runs what
        // they posted to the main looper meanwhile.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
    }

    private fun serve(folder: File, url: URI): HttpServer {
        val server = HttpServer.create(InetSocketAddress(url.host, url.port), 0)
        server.createContext("/") { exchange ->
            val file = File(folder, exchange.requestURI.path)
            val body = if (file.isFile) file.readBytes() else ByteArray(0)
            // For HttpServer, -1 means no body and 0 would mean chunked, so an empty body must use
            // -1.
            exchange.sendResponseHeaders(if (file.isFile) 200 else 404, if (body.isEmpty()) -1 else body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        return server
    }

    /** Prints the texts of the visible views, a list's rows one a line. */
    private fun print(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        when {
            // This is checked before ViewGroup so each attached row prints on one line.
            view is RecyclerView -> for (i in 0 until view.childCount) {
                println("$indent- " + texts(view.getChildAt(i)).joinToString(" | "))
            }
            view is TextView -> if (view.text.isNotEmpty()) println(indent + texts(view).single())
            view is ViewGroup -> for (i in 0 until view.childCount) print(view.getChildAt(i), indent)
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // This is checked before Button because check boxes and switches are Buttons too.
        view is Checkable -> listOf((if (view.isChecked) "[x] " else "[ ] ") + (view as TextView).text)
        view is android.widget.Button -> listOf("[${view.text}]")
        view is TextView -> listOf(view.text.toString())
        // Blank texts are dropped so empty cells add no " | " separators.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }.filter { it.isNotBlank() }
        else -> emptyList()
    }
}
