/*
 * Handles the provider's answer when the remote source holds an omicron scheme. It reads the
 * answer as an AdRbSchemeDto, runs OmicronParser with the cached scheme and adds any reported
 * problems to the source's shared set. It then resumes the source's suspended request with the
 * resulting config or null. Both lateinit fields must be set before the provider calls back.
 */
package ru.pelraro.ads.model.source.remote

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import ru.pelraro.ads.model.AdConfigProvider
import ru.pelraro.ads.model.data.AdConfig
import ru.pelraro.ads.model.dto.omicron.AdRbSchemeDto
import ru.pelraro.ads.model.dto.omicron.OmicronParser
import ru.pelraro.ads.model.error.AdError
import ru.pelraro.ads.model.error.NoBannersException
import ru.pelraro.ads.model.error.WrongFormatException

class OmicronConfigCallback : AdConfigProvider.OnAdLoadedCallback {
    lateinit var source: AdRemoteSource
    lateinit var continuation: Continuation<AdConfig?>

    override fun onAdLoaded(json: String) {
        // Stays null unless the parser returns a pair; its first part is added to the reportables
        // and its second is the config.
        var config: AdConfig? = null
        try {
            if (json.isEmpty()) {
                source.reportables += AdError.EmptyJson
            } else {
                val dto = source.moshi.adapter(AdRbSchemeDto::class.java)
                    .fromJson(json)
                // The source hands its answer here only while it holds a cached scheme.
                OmicronParser.parse(dto, source.cachedOmicronScheme)
                    ?.let {
                        config = it.second
                        source.reportables.addAll(it.first)
                    }
            }
        } catch (e: NoBannersException) {
            source.reportables += AdError.NoBanners(e)
        } catch (e: WrongFormatException) {
            source.reportables += AdError.WrongFormat(e)
        } catch (e: Exception) {
            source.reportables += AdError.InvalidJson(e)
        } finally {
            // Resuming in finally means every outcome, including a caught exception, completes the
            // waiting request once.
            continuation.resume(config)
        }
    }

    override fun onError() {
        // Unlike the source's default callback, an error here records nothing and only yields
        // null.
        continuation.resume(null)
    }
}
