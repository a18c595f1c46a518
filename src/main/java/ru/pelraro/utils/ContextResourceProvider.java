/*
 * Reads string resources through the context given to create, which it keeps for its whole life.
 * Nothing is cached, so each call asks the context again.
 */
package ru.pelraro.utils;

import android.content.Context;

import androidx.annotation.StringRes;

/**
 * The app's resources, read through a context.
 */
public class ContextResourceProvider {

    private final Context mContext;

    private ContextResourceProvider(Context context) {
        mContext = context;
    }

    public static ContextResourceProvider create(Context context) {
        return new ContextResourceProvider(context);
    }

    public String getString(@StringRes int resId) {
        return mContext.getString(resId);
    }
}
