package ru.pelraro.flexsettings.field;

/**
 * An object field whose entries are added by name, as a map's keys are.
 */
public class FreeObjectField extends Field {

    FreeObjectField(Node node) {
        super(node);
    }

    public Field addField(String name) {
        Node child = new Node();
        mNode.mChildren.put(name, child);
        return new Field(child);
    }

    public Field getField(String name) {
        return new Field(mNode.mChildren.get(name));
    }
}
