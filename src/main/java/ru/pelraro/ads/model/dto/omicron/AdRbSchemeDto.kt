package ru.pelraro.ads.model.dto.omicron

import ru.pelraro.ads.model.dto.AdStatisticDto
import ru.pelraro.ads.model.dto.ExtrasDto

/**
 * The RB server's answer for the RB scheme: the server banner, the banners matched by index to
 * the omicron slots, and the statistics of both.
 */
data class AdRbSchemeDto(
    val statistics: RbStatisticsDto? = null,
    val banners: List<BannersRbDto>? = null,
    val rbBanner: BannersRbDto? = null
)

/** The statistics of the omicron slots' banners and of the server banner. */
data class RbStatisticsDto(
    val omicronStatistics: List<AdStatisticDto>? = null,
    val rbStatistics: List<AdStatisticDto>? = null
)

/** One server banner, with its regular and its multiformat extras. */
data class BannersRbDto(
    val extras: ExtrasDto? = null,
    val multiformatExtras: ExtrasDto? = null
)
