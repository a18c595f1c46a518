/*
 * Base dialog fragment that wires each dialog into its host's access machinery. On attach it takes
 * an accessor and an interactor accessor from the activity, which must be an AccessorHolder, and
 * builds the interactor and presenter factories from them. A per-instance
 * ExtendedAccessorComponent receives the attach, create, save, destroy and detach callbacks, and
 * it handles visitors and events for subclasses. Error delegation goes to the host activity.
 * applyState passes view states to the interactor accessor, so it depends on onAttach having run.
 */
package ru.pelraro.ui.dialogs;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import ru.pelraro.accessevent.AccessorComponentProvider;
import ru.pelraro.accessevent.ExtendedAccessorComponent;
import ru.pelraro.accessevent.ExtendedAccessorComponentImpl;
import ru.pelraro.interactor.InteractorFactory;
import ru.pelraro.interactor.InteractorFactoryCreator;
import ru.pelraro.logic.content.AccessStateVisitorAcceptor;
import ru.pelraro.logic.content.AccessView;
import ru.pelraro.logic.content.AccessViewState;
import ru.pelraro.logic.content.AccessibilityErrorDelegate;
import ru.pelraro.logic.content.AccessibilityErrorDelegateProvider;
import ru.pelraro.logic.content.InteractorAccessInvoker;
import ru.pelraro.logic.profile.AuthOperationExecutor;
import ru.pelraro.march.interactor.InteractorObtainers;
import ru.pelraro.presenter.PresenterFactory;
import ru.pelraro.presenter.PresenterFactoryCreator;
import ru.pelraro.ui.fragments.InteractorAccessor;
import ru.pelraro.ui.fragments.mailbox.AccessorHolder;
import ru.pelraro.util.log.Level;
import ru.pelraro.util.log.Log;
import ru.pelraro.util.log.LogConfig;
import ru.pelraro.utils.CastUtils;

@LogConfig(logLevel = Level.D, logTag = "AbstractAccessDialogFragment")
@AndroidEntryPoint
public abstract class AbstractAccessDialogFragment extends Hilt_AbstractAccessDialogFragment
		implements AccessStateVisitorAcceptor, AccessibilityErrorDelegateProvider, AccessorComponentProvider, AccessView {

	private final static Log log = Log.getLog(AbstractAccessDialogFragment.class);
	/**
	 * Assigned in onAttach from the interactor factory; it is null before the first attach.
	 */
	protected PresenterFactory presenterFactory;
	protected InteractorAccessInvoker interactorAccessInvoker;
	@Inject
	AuthOperationExecutor authOperationExecutor;

	/**
	 * Owned by this fragment alone. The lifecycle overrides below forward to it, so a subclass
	 * override must call super to keep it in step.
	 */
	private final ExtendedAccessorComponentImpl accessorComponent = new ExtendedAccessorComponentImpl(AbstractAccessDialogFragment.class);

	@NonNull
	@Override
	public ExtendedAccessorComponent getAccessorComponent() {
		return accessorComponent;
	}

	@Nullable
	@Override
	public AccessibilityErrorDelegate getAccessibilityErrorDelegate() {
		FragmentActivity activity = getActivity();
		// This is also false when the fragment is not attached, since getActivity then returns
		// null, so the result is null in that case.
		if (activity instanceof AccessibilityErrorDelegateProvider) {
			return ((AccessibilityErrorDelegateProvider) activity).getAccessibilityErrorDelegate();
		}
		return null;
	}

	@Override
	public void acceptVisitor(Visitor visitor) {
		accessorComponent.acceptVisitor(visitor);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		log.d("onAttach " + this);
		AccessorHolder accessorHolder = CastUtils.cast(activity, AccessorHolder.class);
		accessorComponent.attach(accessorHolder.getAccessor());
		final InteractorAccessor interactorAccessor = accessorHolder.getInteractorAccessor();
		// authOperationExecutor is read after super.onAttach, so field injection must have
		// happened by this point.
		final InteractorFactory interactorFactory = InteractorFactoryCreator.create(requireActivity(), InteractorObtainers.of(this),
				interactorAccessor, authOperationExecutor);
		presenterFactory = PresenterFactoryCreator.create(requireActivity(), interactorFactory);
		interactorAccessInvoker = interactorAccessor;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		accessorComponent.onCreate(this, savedInstanceState);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		log.d("onDestroy " + this);
		accessorComponent.onDestroy();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		accessorComponent.onDetach();
		log.d("onDetach " + this);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		accessorComponent.onSaveInstanceState(outState);
	}


	/**
	 * Requires onAttach to have run, since the invoker is only set there; before that the field is
	 * null.
	 */
	public void applyState(@NonNull final AccessViewState state) {
		interactorAccessInvoker.invoke(state);
	}
}
