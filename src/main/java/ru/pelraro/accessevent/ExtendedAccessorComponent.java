package ru.pelraro.accessevent;

/**
 * A screen's link to the host's accessor.
 */
public interface ExtendedAccessorComponent {
    /**
     * Queues the event and posts it to the host's accessor, if one is attached.
     */
    void processEvent(AccessEvent event);
}
