/*
 * Forwards each ad server request error to the ad analytics sender, one visit per error type, with
 * no formatting or filtering of its own.
 */
package ru.pelraro.data.cmd.server;

import ru.pelraro.ads.model.error.AdError;
import ru.pelraro.ads.model.error.Reportable;
import ru.pelraro.ui.fragments.adapter.ad.AdAnalyticSenderInt;

/**
 * Reports the errors of an ad server request to the ad analytics.
 */
public class AnalyticsReporter implements Reportable.Visitor {

    private final AdAnalyticSenderInt mSender;

    public AnalyticsReporter(AdAnalyticSenderInt sender) {
        mSender = sender;
    }

    @Override
    public void visit(AdError.EmptyJson error) {
        // Each call resolves to the sender's overload for the same error type.
        mSender.visit(error);
    }

    @Override
    public void visit(AdError.NoBanners error) {
        mSender.visit(error);
    }

    @Override
    public void visit(AdError.WrongFormat error) {
        mSender.visit(error);
    }

    @Override
    public void visit(AdError.InvalidJson error) {
        mSender.visit(error);
    }
}
