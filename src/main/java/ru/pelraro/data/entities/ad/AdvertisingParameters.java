package ru.pelraro.data.entities.ad;

/**
 * The parameters of an ad configuration: the user's segment, how long it lives (TTL, seconds) and
 * when it was loaded.
 */
public class AdvertisingParameters {

    /**
     * Until set, the fields keep Java defaults: a null segment, and zero for the TTL and the last
     * refresh.
     */
    private String mSegment;
    private int mTtl;
    private long mLastRefresh;

    public String getSegment() {
        return mSegment;
    }

    public void setSegment(String segment) {
        mSegment = segment;
    }

    public void setTtl(int ttl) {
        mTtl = ttl;
    }

    public void setLastRefresh(long lastRefresh) {
        mLastRefresh = lastRefresh;
    }
}
