/*
 * Fetches the ad config from an AdConfigProvider and turns its JSON answer into an AdConfig,
 * suspending until the provider's callback fires. Problems found along the way are gathered as
 * Reportable items in a shared set. loadConfig hands that set to the analytics sender once the
 * request completes, then clears it. When a non-empty omicron scheme string is supplied,
 * OmicronConfigCallback parses the answer against that scheme instead of taking the version-4 DTO
 * path. Parse failures do not escape loadConfig; they end as a null config plus a recorded error.
 */
package ru.pelraro.ads.model.source.remote

import com.squareup.moshi.Moshi
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.pelraro.ads.AdAnalyticSender
import ru.pelraro.ads.model.AdConfigProvider
import ru.pelraro.ads.model.data.AdConfig
import ru.pelraro.ads.model.dto.AdConfigDto
import ru.pelraro.ads.model.dto.parseVersion4
import ru.pelraro.ads.model.dto.omicron.AdOmicronSchemeDto
import ru.pelraro.ads.model.error.AdError
import ru.pelraro.ads.model.error.NoBannersException
import ru.pelraro.ads.model.error.Reportable
import ru.pelraro.ads.model.error.WrongFormatException
import ru.pelraro.util.log.Logger

class AdRemoteSource(
    private val configProvider: AdConfigProvider,
    internal val moshi: Moshi,
    private val adAnalyticSender: AdAnalyticSender,
    private val omicronScheme: String,
    private val logger: Logger
) {
    companion object
    /**
     * A set, so equal errors added within one request are kept once; OmicronConfigCallback adds to
     * it directly.
     */
    internal val reportables = HashSet<Reportable>()
    // The omicron scheme, parsed once. With one, the provider's answer is the RB server's document.
    internal var cachedOmicronScheme: AdOmicronSchemeDto? = omicronScheme.takeIf { it.isNotEmpty() }
        ?.let { moshi.adapter(AdOmicronSchemeDto::class.java).fromJson(it) }

    private suspend fun requestConfig() =
        suspendCoroutine<AdConfig?> { cont ->
            val callback = object : AdConfigProvider.OnAdLoadedCallback {
                override fun onAdLoaded(json: String) {
                    // Stays null unless parseVersion4 yields a pair, whose second element becomes
                    // the result and whose first is recorded.
                    var config: AdConfig? = null
                    try {
                        if (json.isEmpty()) {
                            reportables += AdError.EmptyJson
                        } else {
                            moshi.adapter(AdConfigDto::class.java).fromJson(json)
                                ?.parseVersion4()
                                ?.let {
                                    config = it.second
                                    reportables += it.first
                                }
                        }
                    } catch (e: NoBannersException) {
                        // The specific exceptions are caught before Exception, or they would all
                        // be recorded as InvalidJson.
                        reportables += AdError.NoBanners(e)
                    } catch (e: WrongFormatException) {
                        reportables += AdError.WrongFormat(e)
                    } catch (e: Exception) {
                        reportables += AdError.InvalidJson(e)
                    } finally {
                        logger.debug("config loaded $config")

                        // Only a successfully parsed config is sent to analytics; the finally
                        // block resumes the caller exactly once on every path.
                        config?.let {
                            adAnalyticSender.sendConfig(it)
                        }

                        cont.resume(config)
                    }
                }

                override fun onError() {
                    logger.debug("provider loading error")
                    // A provider failure is recorded the same way as an empty answer.
                    reportables += AdError.EmptyJson
                    cont.resume(null)
                }
            }

            logger.debug("config loading started")

            adAnalyticSender.flush()
            if (cachedOmicronScheme == null) {
                configProvider.loadAd(callback)
            } else {
                // The omicron callback gets this source and the continuation, so it can record
                // errors here and resume this same suspended call.
                val omicronCallback = OmicronConfigCallback()
                omicronCallback.source = this@AdRemoteSource
                omicronCallback.continuation = cont
                configProvider.loadAd(omicronCallback)
            }
        }

    private fun dispatchReports() {
        // Each reportable is offered to each dispatcher in the array, which holds just the
        // analytics sender; clearing afterwards makes the next request start with an empty set.
        val dispatchers = arrayOf(adAnalyticSender)

        dispatchers.forEach { dispatcher ->
            reportables.forEach { reportable ->
                reportable.accept(dispatcher)
            }
        }

        reportables.clear()
    }

    /**
     * Reports are dispatched only after the callback has resumed, so the errors from this request
     * are included.
     */
    suspend fun loadConfig(): AdConfig? {
        return withContext(Dispatchers.IO) {
            val config = requestConfig()
            dispatchReports()
            config
        }
    }
}
