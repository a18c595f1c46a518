package ru.pelraro.presenter;

import android.content.Context;

import ru.pelraro.interactor.InteractorFactory;

/**
 * Creates the presenter factory of a screen.
 */
public final class PresenterFactoryCreator {

    private PresenterFactoryCreator() {
    }

    public static PresenterFactory create(Context context, InteractorFactory interactorFactory) {
        return new ScreenPresenterFactory(context, interactorFactory);
    }

    private static final class ScreenPresenterFactory implements PresenterFactory {

        private final Context mContext;
        private final InteractorFactory mInteractorFactory;

        ScreenPresenterFactory(Context context, InteractorFactory interactorFactory) {
            mContext = context;
            mInteractorFactory = interactorFactory;
        }
    }
}
