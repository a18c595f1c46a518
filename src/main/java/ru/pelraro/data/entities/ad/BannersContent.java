package ru.pelraro.data.entities.ad;

import java.util.ArrayList;
import java.util.List;

import ru.pelraro.logic.content.ad.Advertising;

/**
 * A block of banners shown at one location, with its settings. Holds no banner until some are set.
 */
public class BannersContent implements AdvertisingContent {

    private AdLocation mLocation;
    private AdvertisingSettingsImpl mAdvertisingSettings;
    /**
     * Starts empty rather than null, so getBanners can be iterated before any banners are set.
     */
    private List<AdvertisingBanner> mBanners = new ArrayList<>();

    @Override
    public Advertising.Type getType() {
        return Advertising.Type.BANNERS;
    }

    public void setLocation(AdLocation location) {
        mLocation = location;
    }

    public void setAdvertisingSettings(AdvertisingSettingsImpl advertisingSettings) {
        mAdvertisingSettings = advertisingSettings;
    }

    /**
     * The live list, not a copy: changes made through it change this block.
     */
    public List<AdvertisingBanner> getBanners() {
        return mBanners;
    }

    /**
     * Keeps the given list itself; passing null makes getBanners return null.
     */
    public void setAdvertisingBanners(List<AdvertisingBanner> banners) {
        mBanners = banners;
    }
}
