/*
 * Describes a singleton timeline type with model class DecimalTimelineModel, built from the
 * default timeline properties and flagged "not_engine". getValueTypeDescriptor builds one
 * ActionProperty on its first call and keeps it in a static field. Later calls, and instances made
 * through the protected constructor, share that same descriptor.
 */
package unnamed;

import java.util.List;

public class DecimalNoteExpressionTimeline extends TimelineType {
    public static final DecimalNoteExpressionTimeline INSTANCE = new DecimalNoteExpressionTimeline();

    private static ActionProperty cachedDescriptor = null;

    private DecimalNoteExpressionTimeline() {
        super("decimal_note_expression_timeline", 201);
    }

    protected DecimalNoteExpressionTimeline(String name, int bindingId) {
        super(name, bindingId);
    }

    @Override
    public void setupProperties() {
        addProperties(TimelineType.DEFAULT_PROPERTIES);
    }

    @Override
    protected void addProperties(List list) {
        super.addProperties(list);
        // Sets the flag after the inherited properties are added, so setupProperties always ends
        // with this type marked not_engine.
        setProperty("not_engine", Boolean.TRUE);
    }

    @Override
    public void finishSetup() {
        super.finishSetup();
    }

    @Override
    public Class getModelClass() {
        return DecimalTimelineModel.class;
    }

    @Override
    public String getCategory() {
        return "timeline";
    }

    @Override
    public ActionProperty getValueTypeDescriptor() {
        // The descriptor is built only once; it points back at INSTANCE and carries its own
        // "not_engine" flag.
        if (cachedDescriptor == null) {
            cachedDescriptor = new ActionProperty(
                    "get_value_type",
                    193,
                    INSTANCE,
                    ValueTypeDescriptor.INSTANCE.asType(),
                    new ActionArgument[0],
                    false);
            cachedDescriptor.setProperty("not_engine", Boolean.TRUE);
        }
        assert FloatCoreModule.isAvailable(cachedDescriptor != null);
        return cachedDescriptor;
    }
}
