package ru.pelraro.accessevent;

/**
 * A screen with an accessor component.
 */
public interface AccessorComponentProvider {
    /**
     * The component this screen's events go through.
     */
    ExtendedAccessorComponent getAccessorComponent();
}
