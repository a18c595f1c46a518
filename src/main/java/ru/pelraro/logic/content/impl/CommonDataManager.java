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
}
