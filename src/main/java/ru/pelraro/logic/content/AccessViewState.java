package ru.pelraro.logic.content;

import androidx.fragment.app.FragmentActivity;

/**
 * A state of the access to the data that the screen has to show, applied on the host activity.
 */
public interface AccessViewState {
    void apply(FragmentActivity host);
}
