/*
 * A mutable entity, filled through setters, for one provider in an AdvertisingBanner's list, which
 * it refers back to. It holds the network type and placement, a delay timeout, the server banner's
 * display fields and links, and two lists, statistics and parallax images. Only some fields have
 * getters.
 */
package ru.pelraro.data.entities.ad;

import java.util.ArrayList;
import java.util.List;

/**
 * One provider that may fill a banner: which network, its placement, how long to wait for it, and
 * for server banners what the banner shows and where it links.
 */
public class AdsProvider {

    /**
     * This back reference is set apart from AdvertisingBanner.setAdsProviders, so each side has to
     * be set on its own.
     */
    private AdvertisingBanner mBanner;
    private Type mProvider;
    private String mPlacementId;
    /**
     * Stored as given, with no check on sign.
     */
    private long mDelayTimeout;
    private BannerType mBannerType;
    private String mImageUrl;
    private String mBannerIdExtra;
    private String mTrackLink;
    private String mDeepLink;
    private String mTitle;
    private String mDescription;
    private String mDisclaimerDescription;
    private String mIconUrl;
    private String mCtaTitle;
    /**
     * Stays 0.0 until it is set.
     */
    private double mRating;
    private String mExternId;
    /**
     * Final and created empty, so getStatistics always hands out this same list, and statistics
     * are added through it.
     */
    private final List<AdsStatistic> mStatistics = new ArrayList<>();
    /**
     * Starts empty, but setParallaxImages replaces the whole list with whatever is passed, null
     * included.
     */
    private List<AdsParallaxImage> mParallaxImages = new ArrayList<>();

    public void setBanner(AdvertisingBanner banner) {
        mBanner = banner;
    }

    public Type getProvider() {
        return mProvider;
    }

    public void setProvider(Type provider) {
        mProvider = provider;
    }

    public String getPlacementId() {
        return mPlacementId;
    }

    public void setPlacementId(String placementId) {
        mPlacementId = placementId;
    }

    public void setDelayTimeout(long delayTimeout) {
        mDelayTimeout = delayTimeout;
    }

    public BannerType getBannerType() {
        return mBannerType;
    }

    public void setBannerType(BannerType bannerType) {
        mBannerType = bannerType;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public void setBannerIdExtra(String bannerIdExtra) {
        mBannerIdExtra = bannerIdExtra;
    }

    public void setTrackLink(String trackLink) {
        mTrackLink = trackLink;
    }

    public void setDeepLink(String deepLink) {
        mDeepLink = deepLink;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setDisclaimerDescription(String disclaimerDescription) {
        mDisclaimerDescription = disclaimerDescription;
    }

    public void setIconUrl(String iconUrl) {
        mIconUrl = iconUrl;
    }

    public void setCtaTitle(String ctaTitle) {
        mCtaTitle = ctaTitle;
    }

    public void setRating(double rating) {
        mRating = rating;
    }

    public void setExternId(String externId) {
        mExternId = externId;
    }

    /**
     * Returns the provider's own list rather than a copy, so changes made through it change the
     * provider.
     */
    public List<AdsStatistic> getStatistics() {
        return mStatistics;
    }

    public List<AdsParallaxImage> getParallaxImages() {
        return mParallaxImages;
    }

    public void setParallaxImages(List<AdsParallaxImage> parallaxImages) {
        mParallaxImages = parallaxImages;
    }

    /** The ad networks and server banner kinds a provider can be. */
    public enum Type {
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

    /** How a server banner is shown. */
    public enum BannerType {
        NATIVE,
        NATIVE_WEB,
        PARALLAX,
        UNSUPPORTED_FORMAT
    }
}
