package ru.pelraro.logic.content.impl;

import android.content.Context;

/**
 * The app's data layer, one per process.
 */
public class CommonDataManager {

    private static volatile CommonDataManager sInstance;

    private final Context mContext;

    private CommonDataManager(Context context) {
        mContext = context;
    }

    public static CommonDataManager from(Context context) {
        if (sInstance == null) {
            synchronized (CommonDataManager.class) {
                if (sInstance == null) {
                    sInstance = new CommonDataManager(context.getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    // User agreement: the agreement flow stores the date the user accepted it.
    public static final String PREF_USER_ACCEPTANCE_DATE = "user_acceptance_date";

    /**
     * When the user accepted the user agreement (milliseconds since the epoch), or null while not accepted.
     */
    public Long getUserAcceptanceDate() {
        android.content.SharedPreferences prefs =
                androidx.preference.PreferenceManager.getDefaultSharedPreferences(mContext);
        return prefs.contains(PREF_USER_ACCEPTANCE_DATE) ? prefs.getLong(PREF_USER_ACCEPTANCE_DATE, 0) : null;
    }
}
