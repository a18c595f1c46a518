/*
 * Turns a screen's context, view model store owner, interactor accessor and auth operation
 * executor into an InteractorFactory. The static create method is the only way to get one, because
 * the constructor is private and the implementing class is private and nested. The factory it
 * returns just holds the four references it was given.
 */
package ru.pelraro.interactor;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import ru.pelraro.logic.profile.AuthOperationExecutor;
import ru.pelraro.ui.fragments.InteractorAccessor;

/**
 * Creates the interactor factory of a screen: its interactors live in the owner's view model store
 * and reach the host through the interactor accessor.
 */
public final class InteractorFactoryCreator {

    private InteractorFactoryCreator() {
    }

    /**
     * Each call builds a new factory and nothing is cached, so two calls for one screen give two
     * distinct factories that share the same owner and accessor.
     */
    public static InteractorFactory create(Context context, ViewModelStoreOwner owner, InteractorAccessor accessor,
                                           AuthOperationExecutor authOperationExecutor) {
        return new ScreenInteractorFactory(context, owner, accessor, authOperationExecutor);
    }

    private static final class ScreenInteractorFactory implements InteractorFactory {

        private final Context mContext;
        private final ViewModelStoreOwner mOwner;
        private final InteractorAccessor mAccessor;
        private final AuthOperationExecutor mAuthOperationExecutor;

        ScreenInteractorFactory(Context context, ViewModelStoreOwner owner, InteractorAccessor accessor,
                                AuthOperationExecutor authOperationExecutor) {
            mContext = context;
            mOwner = owner;
            mAccessor = accessor;
            mAuthOperationExecutor = authOperationExecutor;
        }
    }
}
