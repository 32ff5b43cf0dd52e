/*
 * Singleton type that declares three attributes for bound-parameter cells: a weak target reference
 * plus enabled and active booleans. It names BoundParameterNode as the node class, and the getters
 * hand out the same attribute objects every time.
 */
package unnamed;

/**
 * The type of the cells of {@link BoundParameter}: the attributes of their target and flags, and
 * the node that a cell stands for.
 */
public class BoundParameterType extends EditorProperty implements DescriptorBase {
    public static final BoundParameterType INSTANCE = new BoundParameterType();

    /** A cell refers to a parameter that its device owns, so the reference is weak. */
    private final BufferSetting target = new BufferSetting("target", 0, this, null, ReferenceStrength.WEAK,
            "target", true, 0);
    /**
     * A null default means both flags start false.
     */
    private final BooleanProperty enabled = new BooleanProperty("enabled", 0, this, null, 0);
    private final BooleanProperty active = new BooleanProperty("active", 0, this, null, 0);

    private BoundParameterType() {
        super("bound_parameter", 0);
    }

    @Override
    public Class getNodeClass() {
        return BoundParameterNode.class;
    }

    public BufferSetting getTargetParameter() {
        return target;
    }

    public BooleanProperty getEnabledParameter() {
        return enabled;
    }

    public BooleanProperty getActiveParameter() {
        return active;
    }
}
