/*
 * Singleton widget type of the timeline models that also takes on the model behaviour, settings,
 * format, presentation, layout, style and meta-type roles.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.CoreNode;

/**
 * The type of the timeline models; a model is its own state.
 */
public final class TimelineModelType extends SequenceWidgetType implements ModelBehavior, ModelSettings, ModelFormat,
        ModelPresentation, ModelLayout, ModelStyle, ModelMetaType {
    public static final TimelineModelType INSTANCE = new TimelineModelType();

    private TimelineModelType() {
        super("timeline_model", 0);
    }

    /** @return the node as the type hands it out. */
    public CoreNode create(final CoreNode node) {
        // Returns the same node, unchanged.
        return node;
    }
}
