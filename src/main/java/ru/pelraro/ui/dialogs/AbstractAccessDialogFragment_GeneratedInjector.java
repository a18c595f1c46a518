/*
 * Entry point in the fragment component through which the dependency graph fills the @Inject
 * fields of AbstractAccessDialogFragment, such as authOperationExecutor.
 */
package ru.pelraro.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AbstractAccessDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AbstractAccessDialogFragment_GeneratedInjector {
  void inject(AbstractAccessDialogFragment abstractAccessDialogFragment);
}
