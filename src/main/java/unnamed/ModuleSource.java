/*
 * Collects types in registration order and returns them as a read-only view. add is
 * package-private, so only code in this package registers types. getBaseClass and getParameters
 * return shared static values, the same for every instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The types that a module registered, in the order of their registration.
 */
public class ModuleSource {
    private final List<AbstractPreferences> types = new ArrayList<>();

    void add(final AbstractPreferences type) {
        types.add(type);
    }

    public List<AbstractPreferences> getTypes() {
        return Collections.unmodifiableList(types);
    }

    /**
     * @return the type that the types of objects derive from ({@link ObjectType#BASE}).
     */
    public AbstractPreferences getBaseClass() {
        return ObjectType.BASE;
    }

    /**
     * @return the list of the attributes of all types, into which a type collects its own.
     */
    public List getParameters() {
        // The static list is returned itself, not a copy, so changes through it reach every
        // caller.
        return AbstractPreferences.PROPERTIES;
    }
}
