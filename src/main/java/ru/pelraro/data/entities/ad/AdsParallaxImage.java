/*
 * A mutable holder, filled through setters, for one parallax image's URL, width and height and the
 * provider it belongs to. Width and height stay 0 until they are set.
 */
package ru.pelraro.data.entities.ad;

/**
 * One image of a parallax banner, with its size.
 */
public class AdsParallaxImage {

    private AdsProvider mAdsProvider;
    private String mUrl;
    private int mWidth;
    private int mHeight;

    public void setAdsProvider(AdsProvider adsProvider) {
        mAdsProvider = adsProvider;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public int getWidth() {
        return mWidth;
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    public int getHeight() {
        return mHeight;
    }

    public void setHeight(int height) {
        mHeight = height;
    }
}
