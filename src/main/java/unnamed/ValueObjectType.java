/*
 * Describes the value-object type once, as the shared INSTANCE, with five attributes numbered 1 to
 * 5 in declaration order: pointers for owner, target and output, and strings for name and label.
 * Callers reach each attribute through its field accessor.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * The type of the value objects ({@link AbstractValueObject}): the attributes of their owner,
 * name, target, label and output. All value objects share it.
 */
public class ValueObjectType extends DocumentObjectType {
    /**
     * The private constructor makes this the only instance, so every value object shares the same
     * property objects.
     */
    public static final ValueObjectType INSTANCE = new ValueObjectType();

    /**
     * Field initializers run after super returns, so each property receives this type already
     * named.
     */
    private final PointerProperty owner = new PointerProperty("owner", 1, this);
    private final StringProperty name = new StringProperty("name", 2, this, "", null, 0, Integer.MAX_VALUE, 0);
    private final PointerProperty target = new PointerProperty("target", 3, this);
    private final StringProperty label = new StringProperty("label", 4, this, "", null, 0, Integer.MAX_VALUE, 0);
    private final PointerProperty output = new PointerProperty("output", 5, this);

    private ValueObjectType() {
        super("value_object", 0);
    }

    @Override
    public Class getElementClass() {
        return AbstractValueObject.class;
    }

    /**
     * @return the node, which must be a value object.
     */
    public CoreNode cloneNode(final CoreNode node) {
        return wrap(node);
    }

    public PointerProperty ownerField() {
        return owner;
    }

    public StringProperty nameField() {
        return name;
    }

    public PointerProperty targetField() {
        return target;
    }

    public StringProperty labelField() {
        return label;
    }

    public PointerProperty outputField() {
        return output;
    }
}
