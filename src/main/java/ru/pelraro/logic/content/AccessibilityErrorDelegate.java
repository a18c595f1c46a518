package ru.pelraro.logic.content;

/**
 * Handles the access errors of the screens of a host.
 */
public interface AccessibilityErrorDelegate {
}
