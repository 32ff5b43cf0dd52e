/*
 * Describes the parameter node type with a shared instance and three Boolean flag properties that
 * each start true. It maps each flag to an accessor and names ParameterNode as the node class. The
 * flags are instance fields, so each instance of this class or a subclass owns its own three
 * properties.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * The type of the parameters with the flags of {@link BooleanParameter}: the attribute of each
 * flag, and the node that a parameter stands for.
 */
public class Registry extends ParameterBaseType
        implements CoreNodeType, ValueNodeType, ObservableNodeType, ModelNodeType, ObjectRefType {
    /**
     * Built during static initialisation, and this triggers the constructor and the three flag
     * fields.
     */
    public static final Registry instance = new Registry();

    /**
     * Field initialisers run after the super constructor returns, so flag hands over a this that
     * the base type has already set up.
     */
    private final BooleanProperty active = flag("active");
    private final BooleanProperty visible = flag("visible");
    private final BooleanProperty armed = flag("armed");

    protected Registry() {
        super("parameter", 0);
    }

    /** A flag that starts true; the protocol knows it by no id. */
    private BooleanProperty flag(final String name) {
        // Each flag starts as Boolean.TRUE and gets id 0 and flags 0.
        return new BooleanProperty(name, 0, this, Boolean.TRUE, 0);
    }

    @Override
    public Class getNodeClass() {
        return ParameterNode.class;
    }

    /** @return the attribute of the active flag. */
    public BooleanProperty cursorKey() {
        // Returns the active flag, despite the accessor's name.
        return active;
    }

    /** @return the attribute of the visible flag. */
    public BooleanProperty enabledKey() {
        // Returns the visible flag, despite the accessor's name.
        return visible;
    }

    /** @return the attribute of the armed flag. */
    public BooleanProperty armedKey() {
        return armed;
    }
}
