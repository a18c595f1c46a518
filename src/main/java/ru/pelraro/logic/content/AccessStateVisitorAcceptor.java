package ru.pelraro.logic.content;

import ru.pelraro.accessevent.AccessEvent;

/**
 * Lets a visitor go over the access events that wait to run.
 */
public interface AccessStateVisitorAcceptor {

    void acceptVisitor(Visitor visitor);

    interface Visitor {
        void visit(AccessEvent event);
    }
}
