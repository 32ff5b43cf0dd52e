/*
 * Base descriptor of session requests. Each inherited hook forwards to a method of its own name,
 * and that method's default calls the inherited implementation. reloadMappings goes to
 * initProperties(), initProperties(list) to addProperties, and finishLoad to initializeType.
 * isPersistent goes to isSaved, getMappingsRef to getSharedObject, and getValueClass to
 * getObjectClass. Subclasses override the new names, calling super where they want the inherited
 * behaviour kept.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ObjectRef;

/**
 * The descriptor of the requests that a session of the engine executes ({@link ObjectBase}), and
 * the super type of their types. The names of its passes hand over to those of
 * {@link AbstractPreferences}: {@link #initProperties()} collects the attributes into
 * {@link #BASE_PROPERTIES}, {@link #initializeType()} makes the type ready.
 */
public class ObjectTypeBase extends RequestTypeBase {
    /**
     * Shared instance named "session_request" with id 0.
     */
    public static final ObjectTypeBase INSTANCE = new ObjectTypeBase("session_request", 0);

    protected ObjectTypeBase(final String name, final int id) {
        super(name, id);
    }

    /** The list of all attributes, into which the object types collect theirs. */
    protected static final List BASE_PROPERTIES = PROPERTIES;

    @Override
    public void reloadMappings() {
        initProperties();
    }

    public void initProperties() {
        // Overriding initProperties() without calling super skips the inherited reload.
        super.reloadMappings();
    }

    @Override
    protected void initProperties(final List list) {
        addProperties(list);
    }

    /** Collects the attributes of the super types, and then this type's own. */
    protected void addProperties(final List list) {
        // Inherited attributes are collected here, so a subclass adding its own after calling
        // super lists them last.
        super.initProperties(list);
    }

    @Override
    public void finishLoad() {
        initializeType();
    }

    /**
     * Empty, so finishLoad does nothing unless a subclass overrides this.
     */
    public void initializeType() {
    }

    @Override
    public Class getValueClass() {
        return getObjectClass();
    }

    public Class getObjectClass() {
        // No object class by default, so getValueClass gives null too.
        return null;
    }

    /** @return whether the program makes the type's objects itself. */
    public boolean isBuiltIn() {
        return false;
    }

    @Override
    public boolean isPersistent() {
        return isSaved();
    }

    public boolean isSaved() {
        // By default the inherited persistence answer is kept unchanged.
        return super.isPersistent();
    }

    /** @return the object of the type that the program shares; by default a new one. */
    @Override
    public ObjectRef getMappingsRef() {
        return getSharedObject();
    }

    public ObjectRef getSharedObject() {
        // The inherited getMappingsRef supplies the shared object unless a subclass overrides
        // this.
        return super.getMappingsRef();
    }
}
