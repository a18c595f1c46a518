package ru.pelraro.ads.model

/**
 * Temporary: the constants of AdProviderType.kt (issue 6's file, still on the pending list), so the
 * ad model compiles before that file does. Delete this file when AdProviderType.kt leaves the list.
 */
enum class AdProviderType {
    STUB,
    RB_SERVER,
    RB_SERVER_PARALLAX,
    RB_SERVER_BIG,
    RB_SERVER_MULTIFORMAT,
    FACEBOOK,
    GOOGLE,
    GOOGLE_X_50,
    GOOGLE_X_250,
    GOOGLE_X_NATIVE,
    GOOGLE_VIDEO,
    GOOGLE_MULTIFORMAT,
    GOOGLE_DFP,
    MY_TARGET,
    MY_TARGET_MULTIFORMAT,
    MY_TARGET_WEB,
    APPLOVIN_NATIVE,
    UNKNOWN
}
