package ru.pelraro.ads.model.source.remote

import android.content.Context
import com.my.mail.R
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread
import ru.pelraro.ads.model.AdConfigProvider

/**
 * The [AdConfigProvider] the app uses: GETs the ad config document from the ad server that the
 * ad_server_url setting names, on a thread of its own, and answers each load exactly once.
 */
class AdServerConfigProvider(context: Context) : AdConfigProvider {

    /**
     * The URL is built once. A malformed ad_server_url setting makes the constructor throw, not
     * each load.
     */
    private val url = URL(context.getString(R.string.ad_server_url) + CONFIG_PATH)

    override fun loadAd(callback: AdConfigProvider.OnAdLoadedCallback) {
        // Each load starts a new thread. The callback runs on it, not on the main thread.
        thread(name = "AdConfigLoad") {
            val body = try {
                val connection = url.openConnection() as HttpURLConnection
                try {
                    // Any status other than 200 counts as a failure, and the body is then not
                    // read.
                    if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                        // Kotlin's bufferedReader decodes the body as UTF-8. An empty 200 body is
                        // passed on as an empty string.
                        connection.inputStream.bufferedReader().use { it.readText() }
                    } else {
                        null
                    }
                } finally {
                    // Runs on success, on a non-200 status and when reading fails.
                    connection.disconnect()
                }
            } catch (e: IOException) {
                null
            }
            // Called outside the try, so a failing callback cannot lead to a second answer.
            if (body == null) callback.onError() else callback.onAdLoaded(body)
        }
    }

    companion object {
        /** The path of the ad config document on the ad server. */
        const val CONFIG_PATH = "/ads/config"
    }
}
