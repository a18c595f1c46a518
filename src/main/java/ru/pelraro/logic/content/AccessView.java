package ru.pelraro.logic.content;

/**
 * A screen that shows the access states it is given.
 */
public interface AccessView {
    void applyState(AccessViewState state);
}
