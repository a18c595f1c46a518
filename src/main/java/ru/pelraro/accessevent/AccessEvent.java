package ru.pelraro.accessevent;

import java.io.Serializable;

import androidx.fragment.app.Fragment;

import ru.pelraro.logic.content.AccessCallBackHolder;
import ru.pelraro.logic.content.AccessibilityException;

/**
 * An operation on the app's data that a screen sends through its accessor component. Events are
 * saved with the screen's state while they wait, so the screen they work for is bound apart.
 */
public interface AccessEvent extends Serializable {

    /**
     * Binds the screen the event works for (again, after the screen was recreated).
     */
    void attachOwner(Fragment owner);

    /**
     * Called for each event still pending when its screen is destroyed, so the waiting event no
     * longer holds that screen. attachOwner binds the recreated one.
     */
    void detachOwner();

    /**
     * Runs the operation. An AccessibilityException makes the component log and drop the event.
     */
    void access(AccessCallBackHolder callBackHolder) throws AccessibilityException;
}
