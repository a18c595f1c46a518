/*
 * Turns each ad server request error into an asserter failure. The message names the error kind
 * and, except for an empty answer, carries the response JSON given at construction and the error's
 * exception as the cause.
 */
package ru.pelraro.data.cmd.server;

import ru.pelraro.ads.model.error.AdError;
import ru.pelraro.ads.model.error.Reportable;
import ru.pelraro.util.asserter.Asserter;

/**
 * Reports the errors of an ad server request to an asserter, each with the server's answer it
 * came from.
 */
public class AsserterReporter implements Reportable.Visitor {

    private final Asserter mAsserter;
    private final String mResponseJson;

    public AsserterReporter(Asserter asserter, String responseJson) {
        mAsserter = asserter;
        mResponseJson = responseJson;
    }

    @Override
    public void visit(AdError.EmptyJson error) {
        // Goes straight to the asserter, with neither the response text nor a cause.
        mAsserter.fail("empty ad server answer", null);
    }

    @Override
    public void visit(AdError.NoBanners error) {
        // For segment "main" this gives "no banners for segment main in ad server answer: "
        // followed by the stored response.
        fail("no banners for segment " + error.getSegment(), error.getException());
    }

    @Override
    public void visit(AdError.WrongFormat error) {
        fail("wrong format", error.getException());
    }

    @Override
    public void visit(AdError.InvalidJson error) {
        fail("invalid JSON", error.getException());
    }

    private void fail(String message, Exception cause) {
        mAsserter.fail(message + " in ad server answer: " + mResponseJson, cause);
    }
}
