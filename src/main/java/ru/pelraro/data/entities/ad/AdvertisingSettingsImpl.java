package ru.pelraro.data.entities.ad;

/**
 * The settings of a banners block: where its first banner goes, the interval between banners, and
 * the timing of their loads and closes.
 */
public class AdvertisingSettingsImpl {

    /**
     * The settings and their BannersContent point at each other, but each link is set by its own
     * setter, and neither setter sets the other side. Every field stays zero, false or null until
     * set.
     */
    private BannersContent mBannersContent;
    private boolean mForegroundReloadEnabled;
    private int mLetterInjectionMin;
    private long mCloseTimeout;
    private int mPrefetch;
    private int mFirstBannerPosition;
    private int mInterval;

    public void setBannersContent(BannersContent bannersContent) {
        mBannersContent = bannersContent;
    }

    public void setForegroundReloadEnabled(boolean foregroundReloadEnabled) {
        mForegroundReloadEnabled = foregroundReloadEnabled;
    }

    public void setLetterInjectionMin(int letterInjectionMin) {
        mLetterInjectionMin = letterInjectionMin;
    }

    public void setCloseTimeout(long closeTimeout) {
        mCloseTimeout = closeTimeout;
    }

    public void setPrefetch(int prefetch) {
        mPrefetch = prefetch;
    }

    public void setFirstBannerPosition(int firstBannerPosition) {
        mFirstBannerPosition = firstBannerPosition;
    }

    public void setInterval(int interval) {
        mInterval = interval;
    }
}
