package ru.pelraro.ads.model.dto.omicron

import ru.pelraro.ads.model.AdProviderType
import ru.pelraro.ads.model.data.AdBanner
import ru.pelraro.ads.model.data.AdConfig
import ru.pelraro.ads.model.data.AdProvider
import ru.pelraro.ads.model.data.AdProviderExtras
import ru.pelraro.ads.model.data.FolderBanner
import ru.pelraro.ads.model.data.FolderBannerSettings
import ru.pelraro.ads.model.dto.providerType
import ru.pelraro.ads.model.dto.toExtras
import ru.pelraro.ads.model.dto.toStatistics
import ru.pelraro.ads.model.error.NoBannersException
import ru.pelraro.ads.model.error.Reportable
import ru.pelraro.ads.model.error.WrongFormatException

/**
 * Builds the folder banners of the RB scheme from the RB server's document and the omicron scheme,
 * merging them as RbNewSchemeRequest.buildConfiguration does: the server banner first (when both
 * it and its settings are there), then one banner per omicron slot that keeps a provider.
 */
object OmicronParser {

    /**
     * @throws WrongFormatException when the document or the scheme is missing, or the server
     * banner has no extras
     * @throws NoBannersException when no banner is left
     */
    fun parse(rb: AdRbSchemeDto?, omicron: AdOmicronSchemeDto?): Pair<Collection<Reportable>, AdConfig?> {
        // Both are needed. Missing either throws rather than building a partial config.
        if (rb == null || omicron == null) {
            throw WrongFormatException("no RB document or no omicron scheme")
        }
        val reportables = mutableListOf<Reportable>()
        // The scheme holds the negated flag. The server banner and every slot banner take the same
        // value.
        val foregroundReloadEnabled = !omicron.isForegroundReloadDisabled
        val banners = mutableListOf<AdBanner>()

        val rbBanner = rb.rbBanner
        val rbSettings = omicron.rbBannerSettings
        // With only one of the banner and its settings present, the server banner is left out
        // without a report.
        if (rbBanner != null && rbSettings != null) {
            // A server banner present without extras fails the whole parse. A slot whose server
            // banner lacks extras only drops that provider.
            val extras = rbBanner.extras ?: throw WrongFormatException("server banner without extras")
            banners += FolderBanner(
                listOf(
                    AdProvider(
                        AdProviderType.RB_SERVER, SERVER_PLACEMENT_ID, extras = extras.toExtras(),
                        statistics = extras.statistics.toStatistics()
                    )
                ),
                rb.statistics?.rbStatistics.toStatistics(),
                rbSettings.firstBannerPosition,
                FolderBannerSettings(
                    rbSettings.letterInjectionMin, rbSettings.closeTimeout, rbSettings.prefetch,
                    foregroundReloadEnabled
                )
            )
        }

        omicron.omicronBanners?.let { slots ->
            val settings = FolderBannerSettings(
                slots.letterInjectionMin, slots.closeTimeout, slots.prefetch, foregroundReloadEnabled
            )
            // Every slot's banner gets the same omicron statistics.
            val statistics = rb.statistics?.omicronStatistics.toStatistics()
            // index is the slot's place in the list, not its position, and picks the server banner
            // at the same index.
            slots.banners.forEachIndexed { index, slot ->
                val providers = slot.providers.mapNotNull { provider ->
                    val type = providerType(provider.type, reportables) ?: return@mapNotNull null
                    // Other types keep their own placement and get bare NATIVE extras, with no
                    // server content and no statistics of their own.
                    when (type) {
                        AdProviderType.STUB, AdProviderType.RB_SERVER,
                        AdProviderType.RB_SERVER_MULTIFORMAT, AdProviderType.RB_SERVER_BIG -> {
                            // Slot i takes the i-th server banner; plain RB_SERVER reads its regular
                            // extras, the others its multiformat ones. All are stored as RB_SERVER,
                            // the variant kept in the lowercased placement id.
                            val serverBanner = rb.banners?.getOrNull(index)
                            val extras = if (type == AdProviderType.RB_SERVER) {
                                serverBanner?.extras
                            } else {
                                serverBanner?.multiformatExtras
                            }
                            // No server banner at this index, or no extras of the needed kind,
                            // drops this provider without a report.
                            extras?.let {
                                AdProvider(
                                    AdProviderType.RB_SERVER, type.name.lowercase(), provider.delayTimeout,
                                    it.toExtras(), it.statistics.toStatistics()
                                )
                            }
                        }
                        else -> AdProvider(
                            type, provider.placementId, provider.delayTimeout,
                            AdProviderExtras(AdProviderExtras.Type.NATIVE)
                        )
                    }
                }
                // A slot left with no provider adds no banner and no report.
                if (providers.isNotEmpty()) {
                    banners += FolderBanner(providers, statistics, slot.position, settings)
                }
            }
        }

        // Thrown when neither the server banner nor any slot kept a provider. The collected
        // reports are not returned then.
        if (banners.isEmpty()) {
            throw NoBannersException("empty banners array!")
        }
        // Preload is always off for this scheme, and no version is given.
        return reportables to AdConfig(banners, omicron.ttl, false, omicron.segment)
    }

    /**
     * The server banner's placement id. Slot server providers carry their lowercased type instead,
     * e.g. "rb_server_big".
     */
    private const val SERVER_PLACEMENT_ID = "-"
}
