package ru.pelraro.accessevent;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ru.pelraro.logic.content.AccessCallBackHolder;
import ru.pelraro.logic.content.AccessStateVisitorAcceptor;
import ru.pelraro.logic.content.AccessibilityException;
import ru.pelraro.util.log.Log;

/**
 * One screen's accessor component. It sends the screen's events to the host's accessor and keeps
 * the events that have not run yet: they are saved with the screen's state and run again for the
 * recreated screen. The screen forwards its lifecycle here.
 */
public class ExtendedAccessorComponentImpl implements ExtendedAccessorComponent, AccessCallBackHolder {

    private static final Log LOG = Log.getLog(ExtendedAccessorComponentImpl.class);

    private final String mStateKey;
    private final List<AccessEvent> mPending = new ArrayList<>();
    private Accessor mAccessor;
    private Fragment mOwner;

    public ExtendedAccessorComponentImpl(Class<?> screenClass) {
        // Keyed by screen class, so components of different screen classes can share one Bundle.
        mStateKey = "access_events_" + screenClass.getName();
    }

    public void attach(Accessor accessor) {
        mAccessor = accessor;
    }

    @SuppressWarnings("unchecked")
    public void onCreate(Fragment owner, Bundle savedInstanceState) {
        mOwner = owner;
        // A restored event is queued and posted again, rebound to the new owner.
        Serializable saved = savedInstanceState == null ? null : savedInstanceState.getSerializable(mStateKey);
        if (saved != null) {
            for (AccessEvent event : (List<AccessEvent>) saved) {
                processEvent(event);
            }
        }
    }

    @Override
    public void processEvent(AccessEvent event) {
        if (mOwner != null) {
            event.attachOwner(mOwner);
        }
        // Added before posting, so that run() finds it. An event sent with no accessor attached
        // waits here and is saved with the state.
        mPending.add(event);
        if (mAccessor != null) {
            mAccessor.access(this, event);
        }
    }

    /**
     * Runs a pending event, unless the screen is gone: then it stays with the saved state.
     */
    void run(AccessEvent event) {
        // Only an event still pending runs, so each runs at most once. One posted after onDestroy
        // stays pending for the saved state.
        if (mOwner == null || !mPending.remove(event)) {
            return;
        }
        try {
            event.access(this);
        } catch (AccessibilityException e) {
            LOG.d("access event dropped: " + e.getMessage());
        }
    }

    public void acceptVisitor(AccessStateVisitorAcceptor.Visitor visitor) {
        // Iterates a copy, so the visitor may send or run events while it walks.
        for (AccessEvent event : new ArrayList<>(mPending)) {
            visitor.visit(event);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        // A copy, because the live list keeps changing after it is saved.
        outState.putSerializable(mStateKey, new ArrayList<>(mPending));
    }

    public void onDestroy() {
        for (AccessEvent event : mPending) {
            event.detachOwner();
        }
        // With no owner, run() skips events until onCreate binds a new screen.
        mOwner = null;
    }

    public void onDetach() {
        // Without an accessor, new events only queue.
        mAccessor = null;
    }
}
