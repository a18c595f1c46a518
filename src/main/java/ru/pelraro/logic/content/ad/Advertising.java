package ru.pelraro.logic.content.ad;

/**
 * The kinds of advertising content.
 */
public final class Advertising {

    /**
     * Never made; the class only holds the enum.
     */
    private Advertising() {
    }

    public enum Type {
        BANNERS
    }
}
