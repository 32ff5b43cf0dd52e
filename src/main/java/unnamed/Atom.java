/*
 * Each inherited hook of AtomSetting forwards to a renamed twin that subclasses override instead.
 * By default an atom has no object class and no prototype, and it refuses to create objects.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * An atom type whose subclasses use other names for the passes and hooks of {@link AtomSetting}:
 * they name their super type in {@link #setup()} through {@link #setup(AbstractPreferences)},
 * collect attributes in {@link #setup(List)} and finish in {@link #teardown()}.
 */
public class Atom extends AtomSetting {
    /** The super type of all atoms, under the name the atoms use. */
    public static final AtomSetting EMPTY_LIST = ATOM_BASE_TYPE;
    /** The super type of all atoms, under the name that their module registers it by. */
    public static final AtomSetting INSTANCE = ATOM_BASE_TYPE;

    protected Atom(final String name, final int id) {
        super(name, id);
    }

    /**
     * Nothing here calls this; a subclass calls it to set its super type.
     */
    protected void setup(final AbstractPreferences superType) {
        setSuperType(superType);
    }

    @Override
    protected void collectFields(final List list) {
        setup(list);
    }

    /**
     * Overriders must call super.setup(list), or the inherited fields are never collected.
     */
    protected void setup(final List list) {
        super.collectFields(list);
    }

    @Override
    public void finishTypeSetup() {
        teardown();
    }

    public void teardown() {
    }

    @Override
    public Class getObjectClass() {
        return processorClass();
    }

    public Class processorClass() {
        return null;
    }

    @Override
    public boolean hasPrototype() {
        return isShared();
    }

    public boolean isShared() {
        return false;
    }

    @Override
    public ObjectRef getPrototypeObject() {
        // A null from getObjectRef passes the cast and is returned as null.
        return (ObjectRef) getObjectRef();
    }

    public CoreObject getObjectRef() {
        return null;
    }

    @Override
    protected ObjectRef createEntryBase() {
        return (ObjectRef) createObjectRef();
    }

    protected CoreObject createObjectRef() {
        // This is thrown by default, naming the type, for any atom that does not override
        // createObjectRef.
        throw new IllegalStateException(getName() + " makes no objects");
    }
}
