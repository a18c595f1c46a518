package ru.pelraro.ads.model.data

/**
 * A banner in a folder's mail list at [position]. [lifetime] and [createdAt] come with a loaded
 * document and are not stored.
 */
data class FolderBanner(
    override val providers: List<AdProvider>,
    override val statistics: List<AdStatistic>,
    val position: Int,
    val settings: FolderBannerSettings? = null,
    val excludeFolders: String? = null,
    val filterFolders: String? = null,
    val closedTime: Long? = null,
    val lifetime: Lifetime = Lifetime(null),
    val createdAt: Long? = null
) : AdBanner() {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it, and a copy starts
     * without the placeholder.
     */
    private var showPlaceholder = false

    fun setShowPlaceholder(show: Boolean) {
        showPlaceholder = show
    }

    fun isShowPlaceholder(): Boolean = showPlaceholder

    /**
     * Null when the document gives no lifetime.
     */
    data class Lifetime(val seconds: Long?)
}

/** How folder banners are injected into the list and refreshed. */
data class FolderBannerSettings(
    val minLettersForInjection: Int,
    val closeDuration: Long?,
    val prefetchBefore: Int,
    val foregroundReloadEnabled: Boolean
)
