/*
 * Base descriptor for generated node types. Each overridable step is split in two: the inherited
 * public method forwards to a new name, and that name calls the superclass. A generated type
 * therefore changes a step by overriding the new name, and both entry points pick up the change.
 * Each type also owns one TypeEvents node whose listeners cover all its objects.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * The descriptor of a type of nodes of the object model, such as the sources of notes. The
 * generated types override one name of each step; each name hands over to the one the base uses.
 */
public abstract class NodeType extends AbstractPreferences implements CoreType, SoloedDescriptor, ChildType, ColumnView {
    /** The type of the named objects of the model ({@link NamedBaseObject}). */
    public static final NodeType INSTANCE = new NodeType("named_object", 0) {
    };

    /**
     * The list of all attributes, into which the types collect theirs.
     */
    protected static final List DEFAULT_ENTRIES = PROPERTIES;

    protected NodeType(final String name, final int id) {
        super(name, id);
    }

    /**
     * Set only after the superclass constructor returns, so asCoreNode gives null if it is called
     * during that constructor.
     */
    private final TypeEvents events = new TypeEvents();

    @Override
    public void initialize() {
        initializeDefaults();
    }

    public void initializeDefaults() {
        loadEntries(DEFAULT_ENTRIES);
    }

    @Override
    public Class getInstanceClass() {
        return getElementClass();
    }

    public Class getElementClass() {
        return super.getInstanceClass();
    }

    @Override
    public String getGroupName() {
        return getCategory();
    }

    /**
     * @return the group of types that the type belongs to, or null.
     */
    public String getCategory() {
        // Base answer; getGroupName reports null unless a subtype overrides this.
        return null;
    }

    @Override
    protected ObjectRef createObject() {
        return createDefault();
    }

    protected ObjectRef createDefault() {
        return super.createObject();
    }

    /** @return the descriptor that the handles of the type's objects carry: the type. */
    public AbstractPreferences getDescriptor() {
        return this;
    }

    /** @return the type as a node, whose listeners hear the events of all its objects. */
    public TypeEvents asCoreNode() {
        return events;
    }

    /** @return the node, which must be an object of the type. */
    public CoreNode resolve(final CoreNode node) {
        return wrap(node);
    }
}
