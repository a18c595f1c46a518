package ru.pelraro.presenter;

/**
 * Makes the presenters of a screen, on top of the screen's interactors.
 */
public interface PresenterFactory {
}
