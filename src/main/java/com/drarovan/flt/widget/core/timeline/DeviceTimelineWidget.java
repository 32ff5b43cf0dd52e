/*
 * A timeline widget for a device. Its label is the title's value, and each node is a text label
 * showing the name of its node type. create builds the widget, which sets the label, and then runs
 * setup with the data. The theme and layout setters only mark the size or the layout as stale for
 * the next pass.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.NodeType;
import unnamed.Selection;
import unnamed.SizePolicy;
import unnamed.TextLabel;
import unnamed.TextSource;
import unnamed.TimelineData;
import unnamed.Widget;

/**
 * The timeline of a device, titled with the name of its host's document: one label for each of its
 * entries, named after the entry's type.
 */
public class DeviceTimelineWidget extends AbstractTimelineWidget {
    public static DeviceTimelineWidget create(final TextSource title, final TimelineData data,
            final Selection selection, final boolean expanded) {
        final DeviceTimelineWidget widget = new DeviceTimelineWidget(title, selection, expanded);
        // setup runs after construction, so the label is already in place when the data is
        // attached.
        widget.setup(data, null, null, false, true);
        return widget;
    }

    protected DeviceTimelineWidget(final TextSource title, final Selection selection, final boolean expanded) {
        // The title's value is read once here and no listener is added, so the label keeps what
        // the title held at construction.
        setLabel(title.getValue());
    }

    @Override
    protected Widget createNode(final NodeType type) {
        return TextLabel.createWithText(type.getName());
    }

    /** The sizes that the timeline asks for. */
    public void setTheme(final SizePolicy sizePolicy) {
        // Marking the size stale makes the next pass measure the widget again.
        invalidateSize();
    }

    /** The time scale that the timeline shares with the others of its view. */
    public void setLayout(final TimelineElement layout) {
        // Marking the layout stale makes the next pass place the children again.
        invalidateLayout();
    }
}
