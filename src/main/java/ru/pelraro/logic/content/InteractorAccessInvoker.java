package ru.pelraro.logic.content;

/**
 * Hands an access state to the interactors of the host.
 */
public interface InteractorAccessInvoker {
    void invoke(AccessViewState state);
}
