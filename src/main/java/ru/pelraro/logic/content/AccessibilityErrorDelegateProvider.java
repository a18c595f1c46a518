package ru.pelraro.logic.content;

import androidx.annotation.Nullable;

/**
 * Something that may hand out an access error delegate.
 */
public interface AccessibilityErrorDelegateProvider {
    /**
     * May be null, so callers must handle having no delegate.
     */
    @Nullable
    AccessibilityErrorDelegate getAccessibilityErrorDelegate();
}
