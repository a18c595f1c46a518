package ru.pelraro.flexsettings.field;

/**
 * A field holding one value of type T; the value is boxed and may be null.
 */
public class ValueField<T> extends Field {

    ValueField(Node node) {
        super(node);
    }

    public void setValue(T value) {
        mNode.mValue = value;
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        return (T) mNode.mValue;
    }
}
