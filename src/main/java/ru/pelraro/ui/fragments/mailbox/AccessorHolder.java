package ru.pelraro.ui.fragments.mailbox;

import ru.pelraro.accessevent.Accessor;
import ru.pelraro.ui.fragments.InteractorAccessor;

/**
 * The host activity of the access screens: hands out its accessor and its interactor accessor.
 */
public interface AccessorHolder {

    /**
     * The accessor that the access screens reach their data through.
     */
    Accessor getAccessor();

    InteractorAccessor getInteractorAccessor();
}
