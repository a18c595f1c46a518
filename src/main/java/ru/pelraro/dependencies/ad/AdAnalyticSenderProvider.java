package ru.pelraro.dependencies.ad;

import android.content.Context;

import ru.pelraro.ads.di.AdEntryPoint;
import ru.pelraro.ui.fragments.adapter.ad.AdAnalyticSenderInt;

/**
 * Gives Java code the app's one ad analytics sender, the one the ads entry point hands out.
 */
public final class AdAnalyticSenderProvider {

    /**
     * Has only a static member; the private constructor keeps it from being made.
     */
    private AdAnalyticSenderProvider() {
    }

    public static AdAnalyticSenderInt getAdAnalyticSender(Context context) {
        return AdEntryPoint.Companion.getAdAnalyticSender(context);
    }
}
