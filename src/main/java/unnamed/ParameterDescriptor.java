/*
 * Defines the single shared type of scaled parameters, with nine attributes whose ids 1 to 9
 * follow field order. It implements four type interfaces, so the same INSTANCE serves the type,
 * limits, metadata and source accessors of ParameterApi. Helpers fix three attribute shapes:
 * unbounded numbers, curves that start at LINEAR and units that start at PERCENT.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * The type of a parameter with a value and its scaling ({@link AbstractParameter2}): the
 * attributes of its value, normalized value, offset and scale, its two curves, its two units and
 * its enabled flag. Every such parameter shares the one {@link #INSTANCE}.
 */
public final class ParameterDescriptor extends AbstractPreferences
        implements ContextView, ParameterType, ParameterLimits, ParameterMetadata {
    /**
     * Made once when the class loads; the private constructor keeps it the only instance.
     */
    public static final ParameterDescriptor INSTANCE = new ParameterDescriptor();

    private final ScaleSetting value = number("value", 1, 0.0);
    /**
     * The normalized value and scale start at 1.0, and the value and offset start at 0.0.
     */
    private final ScaleSetting normalizedValue = number("normalized_value", 2, 1.0);
    private final ModeSetting curve = curve("curve", 3);
    private final ModeSetting unit = unit("unit", 4);
    private final ScaleSetting offset = number("offset", 5, 0.0);
    private final ScaleSetting scale = number("scale", 6, 1.0);
    /**
     * The response curve and display unit reuse the same helpers as curve and unit, so they share
     * their option sets and defaults.
     */
    private final ModeSetting responseCurve = curve("response_curve", 7);
    private final ModeSetting displayUnit = unit("display_unit", 8);
    /**
     * A new parameter of this type starts disabled.
     */
    private final BooleanProperty enabled = new BooleanProperty("enabled", 9, this, false, 0);

    private ParameterDescriptor() {
        super("parameter", 0);
    }

    private ScaleSetting number(final String name, final int id, final double defaultValue) {
        // Both bounds are null, so the number is unbounded; for example, number("scale", 6, 1.0)
        // gives an open scale that starts at 1.0.
        return new ScaleSetting(name, id, this, defaultValue, 0, null, null);
    }

    private ModeSetting curve(final String name, final int id) {
        return new ModeSetting(name, id, this, ValueCurveOptions.INSTANCE, ValueCurve.LINEAR, 0);
    }

    private ModeSetting unit(final String name, final int id) {
        return new ModeSetting(name, id, this, DisplayUnitOptions.INSTANCE, DisplayUnit.PERCENT, 0);
    }

    /** @return the node, which must be a parameter of the type, as the type hands it out. */
    public CoreNode castInstance(final CoreNode node) {
        return wrap(node);
    }

    public ScaleSetting valueField() {
        return value;
    }

    public ScaleSetting normalizedValueField() {
        return normalizedValue;
    }

    public ModeSetting curveField() {
        return curve;
    }

    public ModeSetting unitField() {
        return unit;
    }

    public ScaleSetting offsetField() {
        return offset;
    }

    public ScaleSetting scaleField() {
        return scale;
    }

    public ModeSetting responseCurveField() {
        return responseCurve;
    }

    public ModeSetting displayUnitField() {
        return displayUnit;
    }

    public BooleanProperty enabledField() {
        return enabled;
    }
}
