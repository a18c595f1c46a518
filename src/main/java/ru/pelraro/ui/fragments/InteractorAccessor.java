package ru.pelraro.ui.fragments;

import androidx.fragment.app.FragmentActivity;

import ru.pelraro.logic.content.AccessViewState;
import ru.pelraro.logic.content.InteractorAccessInvoker;

/**
 * The host activity's side of the interactors: applies the access states its screens hand over
 * on the activity.
 */
public class InteractorAccessor implements InteractorAccessInvoker {

    private final FragmentActivity mHost;

    public InteractorAccessor(FragmentActivity host) {
        mHost = host;
    }

    @Override
    public void invoke(AccessViewState state) {
        // Each state applies itself; this class only supplies the activity it was made with.
        state.apply(mHost);
    }
}
