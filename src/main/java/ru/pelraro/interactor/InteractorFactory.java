package ru.pelraro.interactor;

/**
 * Makes the interactors of a screen.
 */
public interface InteractorFactory {
}
