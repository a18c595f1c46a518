package ru.pelraro.data.entities.ad;

import ru.pelraro.logic.content.ad.Advertising;

/**
 * One block of an ad configuration; its type tells what kind of content it is.
 */
public interface AdvertisingContent {

    /**
     * BannersContent answers BANNERS, the only value Advertising.Type has.
     */
    Advertising.Type getType();
}
