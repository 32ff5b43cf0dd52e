/*
 * Stacks a header and a content widget, both made by the creator, in a vertical layout with no
 * spacing. The header's weight of zero and the content's weight of one give any extra height to
 * the content.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;

/**
 * The channel strips of a document, in a view: their header above their content, which the
 * creator makes and which takes the room left.
 */
public class ChannelStripWidget extends LinearLayout {
    public static ChannelStripWidget create(final Document document, final WidgetCreator creator, final DeviceView view) {
        final ChannelStripWidget widget = new ChannelStripWidget();
        widget.initOrientation(com.drarovan.base.geom.Orientation.VERTICAL);
        widget.initializeLayout();
        widget.setSpacing(0);
        // Both parts are made from the same document and view.
        final Widget header = creator.createHeader(document, view);
        header.setWeight(0f);
        widget.add(header);
        final Widget content = creator.createContent(document, view);
        content.setWeight(1f);
        widget.add(content);
        return widget;
    }

    protected ChannelStripWidget() {
    }
}
