package ru.pelraro.data.cmd.server;

import java.util.List;

import ru.pelraro.data.entities.ad.AdvertisingContent;
import ru.pelraro.data.entities.ad.AdvertisingParameters;

/**
 * The ad configuration the ad server request makes: the ad contents, in order, and their
 * parameters.
 */
public class AdsConfiguration {

    private final List<AdvertisingContent> mContents;
    private final AdvertisingParameters mParameters;

    /**
     * The given list is stored itself, without copying, so later changes to it show through
     * getContents.
     */
    public AdsConfiguration(List<AdvertisingContent> contents, AdvertisingParameters parameters) {
        mContents = contents;
        mParameters = parameters;
    }

    public List<AdvertisingContent> getContents() {
        return mContents;
    }

    public AdvertisingParameters getParameters() {
        return mParameters;
    }
}
