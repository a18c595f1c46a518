package ru.pelraro.data.entities.ad;

import java.util.ArrayList;
import java.util.List;

/**
 * One banner of a banners block: the providers that may fill it, in order, and its statistics.
 */
public class AdvertisingBanner {

    private BannersContent mBannersContent;
    /**
     * The statistics list is final and filled in place. The providers, kept in order, can be
     * replaced through setAdsProviders, which stores the given list itself.
     */
    private final List<AdsStatistic> mStatistics = new ArrayList<>();
    private List<AdsProvider> mAdsProviders = new ArrayList<>();
    /**
     * This stays false until setCanBeClosed runs.
     */
    private boolean mCanBeClosed;

    public void setBannersContent(BannersContent bannersContent) {
        mBannersContent = bannersContent;
    }

    public List<AdsStatistic> getStatistics() {
        return mStatistics;
    }

    public List<AdsProvider> getAdsProviders() {
        return mAdsProviders;
    }

    public void setAdsProviders(List<AdsProvider> adsProviders) {
        mAdsProviders = adsProviders;
    }

    public void setCanBeClosed(boolean canBeClosed) {
        mCanBeClosed = canBeClosed;
    }
}
