/*
 * Base for preference descriptors. Subclasses set their attributes through setItems and supply new
 * objects, which the createObject hook takes from createObjectRef.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * The descriptor of a preference: a type whose objects are {@link PreferenceValue}s.
 */
public abstract class PreferenceType extends TypeBase {
    /**
     * The attributes that every preference has.
     */
    public static final List DEFAULT_ITEMS = PROPERTIES;

    protected PreferenceType(final String name, final int id) {
        super(name, id);
    }

    /**
     * Defines the attributes of the list on the type.
     */
    protected void setItems(final List items) {
        initializeWith(items);
    }

    /**
     * @return a new value of the preference.
     */
    protected abstract PreferenceValue createValueNode();

    /**
     * @return a new value of the preference, as an object.
     */
    protected abstract ObjectRef createObjectRef();

    @Override
    protected ObjectRef createObject() {
        // Routes the base class's creation hook to createObjectRef; createValueNode plays no part
        // on this path.
        return createObjectRef();
    }
}
