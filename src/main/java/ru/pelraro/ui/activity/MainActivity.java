package ru.pelraro.ui.activity;

import androidx.fragment.app.FragmentActivity;

import ru.pelraro.accessevent.Accessor;
import ru.pelraro.ui.fragments.InteractorAccessor;
import ru.pelraro.ui.fragments.mailbox.AccessorHolder;

/**
 * The app's launcher activity.
 */
public class MainActivity extends FragmentActivity
        implements AccessorHolder {

    // ---- Host of the access dialogs: the accessor and interactor accessor they attach to. ----

    private final Accessor mAccessor = new Accessor();
    private final InteractorAccessor mInteractorAccessor = new InteractorAccessor(this);

    @Override
    public Accessor getAccessor() {
        return mAccessor;
    }

    @Override
    public InteractorAccessor getInteractorAccessor() {
        return mInteractorAccessor;
    }
}
