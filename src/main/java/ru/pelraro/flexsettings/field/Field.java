package ru.pelraro.flexsettings.field;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A field of a settings tree: a handle on one node, which holds a defined flag and either a value
 * or named child fields. The {@code as*} views are handles on the same node.
 */
public class Field {

    final Node mNode;

    Field(Node node) {
        mNode = node;
    }

    public ValueField<String> asString() {
        return new ValueField<>(mNode);
    }

    public ValueField<Boolean> asBoolean() {
        return new ValueField<>(mNode);
    }

    public ValueField<Integer> asInt() {
        return new ValueField<>(mNode);
    }

    public ValueField<Long> asLong() {
        return new ValueField<>(mNode);
    }

    public StrictObjectField asStrictObject() {
        return new StrictObjectField(mNode);
    }

    public FreeObjectField asFreeObject() {
        return new FreeObjectField(mNode);
    }

    public void setDefined(boolean defined) {
        mNode.mDefined = defined;
    }

    public boolean isDefined() {
        return mNode.mDefined;
    }

    static final class Node {
        boolean mDefined;
        Object mValue;
        final Map<String, Node> mChildren = new LinkedHashMap<>();
    }
}
