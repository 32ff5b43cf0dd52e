/*
 * Collects a value type's attributes when the type is initialized. initialize calls
 * addDefaultFields, which passes the shared PROPERTIES list through addFields to initializeWith,
 * so an override of either hook adds to that one list.
 */
package unnamed;

import java.util.List;

/**
 * The descriptor of a type of value objects: the class of its values. Its attributes are
 * collected in {@link #addDefaultFields()}.
 */
public abstract class TypeBase extends AbstractPreferences {
    /**
     * The list of all attributes, into which the types collect theirs.
     */
    protected final List defaultFields = PROPERTIES;

    protected TypeBase(final String name, final int id) {
        super(name, id);
    }

    @Override
    public void initialize() {
        addDefaultFields();
    }

    public void addDefaultFields() {
        addFields(defaultFields);
    }

    protected void addFields(final List list) {
        initializeWith(list);
    }

    /**
     * @return the class of the values of the type.
     */
    public Class getValueClass() {
        // The value class is null here, so getInstanceClass is also null unless a subclass
        // overrides getValueClass.
        return null;
    }

    @Override
    public Class getInstanceClass() {
        return getValueClass();
    }

    public boolean isMultiValued() {
        return false;
    }
}
