package ru.pelraro.data.cmd.server.ad;

import ru.pelraro.network.UrlParams;

/**
 * The parameters of the ad server requests: the ad slot asked for.
 */
public class RbParams implements UrlParams {

    private final String mSlot;

    public RbParams(String slot) {
        mSlot = slot;
    }

    @Override
    public String getUrlParam(String name) {
        // Only "slot" is answered, and any other parameter name gets null.
        return "slot".equals(name) ? mSlot : null;
    }
}
