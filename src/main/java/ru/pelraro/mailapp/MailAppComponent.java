package ru.pelraro.mailapp;

import android.content.Context;

/**
 * The app's singleton component, written by hand in place of the one Hilt's processor would generate:
 * it builds each object once and implements the entry points the code asks for.
 */
public final class MailAppComponent {

    private final Context mContext;

    MailAppComponent(Context context) {
        mContext = context.getApplicationContext();
    }
}
