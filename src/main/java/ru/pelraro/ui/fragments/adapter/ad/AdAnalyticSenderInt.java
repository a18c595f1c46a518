package ru.pelraro.ui.fragments.adapter.ad;

import ru.pelraro.ads.model.error.Reportable;
import ru.pelraro.data.cmd.server.AdsConfiguration;

/**
 * The ad analytics as the ad server request sees them: told when a request is made, when a
 * configuration is loaded, and (as a {@link Reportable.Visitor}) of the errors of a load.
 */
public interface AdAnalyticSenderInt extends Reportable.Visitor {

    void onRequestCreated();

    /**
     * Errors of the same load arrive through the Reportable.Visitor methods, not here.
     */
    void onConfigurationLoaded(AdsConfiguration configuration);
}
