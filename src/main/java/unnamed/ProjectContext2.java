/*
 * Describes value nodes with one shared set of attribute objects, each with a distinct id from 1
 * to 8 and this type as its owner. INSTANCE is the only object, so every value node's name, id,
 * value, flags, child list, slot list and adapter attribute is the same instance and can be
 * compared by identity. resolve passes a node through the inherited wrap; the accessors only
 * return the fields.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * The type of the value nodes ({@link AbstractValueNode}): the attributes of their name, id,
 * value and flags, their lists of children and slots, and their adapter. All nodes share it, so
 * that their attributes are the same objects.
 */
public class ProjectContext2 extends AbstractPreferences {
    public static final ProjectContext2 INSTANCE = new ProjectContext2();

    /**
     * The name attribute defaults to the empty string.
     */
    private final StringProperty name = new StringProperty("name", 1, this, "", null, 0, Integer.MAX_VALUE, 0);
    private final UuidProperty id = new UuidProperty("id", 2, this);
    /**
     * The bounds are Integer.MIN_VALUE and Integer.MAX_VALUE, so the range spans every int.
     */
    private final IntParam value = new IntParam("value", 3, this, null, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
    private final ListProperty children = new ListProperty("children", 4, this, null, ReferenceStrength.STRONG,
            "child", 0, null, 0);
    /**
     * Both flags, enabled and locked, start false.
     */
    private final BooleanProperty enabled = new BooleanProperty("enabled", 5, this, false, 0);
    private final BooleanProperty locked = new BooleanProperty("locked", 6, this, false, 0);
    private final ListProperty slots = new ListProperty("slots", 7, this, null, ReferenceStrength.STRONG,
            "slot", 0, null, 0);
    private final BufferSetting adapter = new BufferSetting("adapter", 8, this, null, ReferenceStrength.STRONG,
            "adapter", true, 0);

    private ProjectContext2() {
        // Registers the type under the name "value_node" with id 0.
        super("value_node", 0);
    }

    @Override
    public Class getValueClass() {
        return AbstractValueNode.class;
    }

    /**
     * @return the node, which must be a value node.
     */
    public CoreNode resolve(final CoreNode node) {
        return wrap(node);
    }

    public StringProperty nameProperty() {
        return name;
    }

    public UuidProperty idProperty() {
        return id;
    }

    public IntParam valueProperty() {
        return value;
    }

    public ListProperty childrenProperty() {
        return children;
    }

    public BooleanProperty enabledProperty() {
        return enabled;
    }

    public BooleanProperty lockedProperty() {
        return locked;
    }

    public ListProperty slotsProperty() {
        return slots;
    }

    public BufferSetting adapterProperty() {
        return adapter;
    }
}
