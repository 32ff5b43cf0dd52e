/*
 * Defines the single shared type of targeting parameters: an int attribute with id 1, an unbounded
 * double with id 2 and a shared reference to the target with id 3. create returns its argument
 * unchanged.
 */
package unnamed;

/**
 * The type of a targeting parameter ({@link AbstractParameter6}): the attributes of its int and
 * double values and of the parameter it targets. Every such parameter shares the one
 * {@link #instance}.
 */
public final class ParameterFactory extends AbstractPreferences implements RootInfo {
    public static final ParameterFactory instance = new ParameterFactory();

    private final IntParam intValue =
            new IntParam("int_value", 1, this, -1, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
    private final ScaleSetting doubleValue = new ScaleSetting("double_value", 2, this, 0.0, 0, null, null);
    private final BufferSetting target =
            new BufferSetting("target", 3, this, null, ReferenceStrength.SHARED, null, true, 0);

    private ParameterFactory() {
        super("target_parameter", 0);
    }

    /** @return the parameter as the type hands it out: here, the parameter itself. */
    public ParamTarget create(final ParamTarget parameter) {
        return parameter;
    }

    public IntParam getIntView() {
        return intValue;
    }

    public ScaleSetting getDoubleView() {
        return doubleValue;
    }

    /** @return the attribute that refers to the targeted parameter, which others own. */
    public BufferSetting getTargetView() {
        return target;
    }
}
