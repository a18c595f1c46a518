package ru.pelraro.data.entities.ad;

import java.util.Locale;

/**
 * A statistic of a banner or provider: the URL to call when an action of its type happens.
 */
public class AdsStatistic {

    private ActionType mActionType;
    private String mUrl;

    public ActionType getActionType() {
        return mActionType;
    }

    public void setActionType(ActionType actionType) {
        mActionType = actionType;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public enum ActionType {
        SHOWNONSCROLL,
        CLOSEDBYUSER,
        CLICK,
        ONDEEPLINKCLICK,
        REQUEST_TIMEOUT_ERROR,
        EXTERNAL_PROVIDER_ERROR,
        INJECT_MIN_LETTER_ERROR,
        UNKNOWN;

        /** The type of the name, in any case; UNKNOWN for a name that is none. */
        public static ActionType from(String value) {
            try {
                // Locale.ENGLISH keeps upper-casing independent of the device locale. Under
                // Turkish rules "click" would become "CLİCK" and miss. A null value throws
                // NullPointerException, which the catch does not cover.
                return valueOf(value.toUpperCase(Locale.ENGLISH));
            } catch (IllegalArgumentException e) {
                return UNKNOWN;
            }
        }
    }
}
