package ru.pelraro.flexsettings.field;

/**
 * An object field whose child fields are reached by their names.
 */
public class StrictObjectField extends Field {

    public StrictObjectField() {
        this(new Node());
    }

    StrictObjectField(Node node) {
        super(node);
    }

    public Field getField(String name) {
        Node child = mNode.mChildren.get(name);
        if (child == null) {
            child = new Node();
            mNode.mChildren.put(name, child);
        }
        return new Field(child);
    }
}
