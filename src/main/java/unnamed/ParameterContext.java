/*
 * Defines the single shared type of parameters that hold a node and an enabled flag, with the node
 * reference as id 1 and the flag as id 2.
 */
package unnamed;

/**
 * The type of a parameter that holds a node and an enabled flag
 * ({@link AbstractBooleanValueParameter}). Every such parameter shares the one {@link #INSTANCE}.
 */
public final class ParameterContext extends ContextBase implements ContextView, Schema {
    public static final ParameterContext INSTANCE = new ParameterContext();

    private final BufferSetting value =
            new BufferSetting("value", 1, this, null, ReferenceStrength.SHARED, null, false, 0);
    /**
     * New parameters of this type start enabled, and the node reference starts null.
     */
    private final BooleanProperty enabled = new BooleanProperty("enabled", 2, this, true, 0);

    private ParameterContext() {
        super("boolean_value_parameter", 0);
    }

    /** @return the attribute that refers to the parameter's node, which others own. */
    public BufferSetting valueChangeKind() {
        return value;
    }

    public BooleanProperty enabledChangeKind() {
        return enabled;
    }
}
