package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * The type of a styled parameter ({@link AbstractStyledParameter}): the attributes of its active
 * flag, its five colours and its two curves. Every such parameter shares the one
 * {@link #INSTANCE}, which also hosts their controllers.
 */
public final class StyledParamContext extends DeviceContentsBase<RuntimeView>
        implements ContextView, ContextSource, OwnerContext, ContextNode, ContextHolder, ContextModel, ControllerHost {
    public static final StyledParamContext INSTANCE = new StyledParamContext();

    private final BooleanProperty active = new BooleanProperty("active", 1, this, false, 0);
    private final ColorParameter primaryColor =
            color("primary_color", 2, new Color(1f, 0.5137255f, 0.16470589f, 1.0f));
    private final ColorParameter secondaryColor =
            color("secondary_color", 3, new Color(0.14509805f, 0.7882353f, 1.0f, 1.0f));
    private final ColorParameter borderColor = color("border_color", 4, new Color(0.2f, 0.2f, 0.2f, 1.0f));
    private final ColorParameter labelColor =
            color("label_color", 5, new Color(0.73333335f, 0.73333335f, 0.73333335f, 1.0f));
    private final ModeSetting valueCurve = curve("value_curve", 6);
    private final ModeSetting rateCurve = curve("rate_curve", 7);
    private final ColorParameter highlightColor =
            color("highlight_color", 8, new Color(0.6901961f, 1.0f, 0.6784314f, 0.46666667f));

    private StyledParamContext() {
        super("styled_parameter", 0);
    }

    private ColorParameter color(final String name, final int id, final Color defaultValue) {
        return new ColorParameter(name, id, this, defaultValue, 0);
    }

    private ModeSetting curve(final String name, final int id) {
        return new ModeSetting(name, id, this, ValueCurveOptions.INSTANCE, ValueCurve.LINEAR, 0);
    }

    /** @return the node, which must be a styled parameter, as the type hands it out. */
    public CoreNode toRuntime(final CoreNode node) {
        return wrap(node);
    }

    /** @return what hosts the controllers of the parameters: the type itself. */
    public ControllerHost getControllerHost() {
        return this;
    }

    public BooleanProperty getActiveAttribute() {
        return active;
    }

    public ColorParameter getPrimaryColorAttribute() {
        return primaryColor;
    }

    public ColorParameter getSecondaryColorAttribute() {
        return secondaryColor;
    }

    public ColorParameter getBorderColorAttribute() {
        return borderColor;
    }

    public ColorParameter getLabelColorAttribute() {
        return labelColor;
    }

    public ModeSetting getValueCurveAttribute() {
        return valueCurve;
    }

    public ModeSetting getRateCurveAttribute() {
        return rateCurve;
    }

    public ColorParameter getHighlightColorAttribute() {
        return highlightColor;
    }
}
