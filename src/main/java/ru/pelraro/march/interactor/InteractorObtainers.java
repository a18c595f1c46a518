package ru.pelraro.march.interactor;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Where a screen's interactors are kept.
 */
public final class InteractorObtainers {

    private InteractorObtainers() {
    }

    /**
     * A fragment keeps its interactors in its own view model store, so they outlive a recreation.
     */
    public static ViewModelStoreOwner of(Fragment fragment) {
        return fragment;
    }
}
