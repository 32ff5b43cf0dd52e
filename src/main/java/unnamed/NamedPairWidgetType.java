/*
 * A singleton type for named pair widgets that can copy a node into a new widget.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * The type of {@link NamedPairWidget}, the object with a title and a subtitle.
 */
public final class NamedPairWidgetType extends ObjectType {
    public static final NamedPairWidgetType INSTANCE = new NamedPairWidgetType();

    private NamedPairWidgetType() {
        super("named_pair_widget", 0);
    }

    @Override
    public Class getStateClass() {
        return NamedPairWidget.class;
    }

    /** @return a new object of the type with the labels of the node, which must be one of it. */
    public CoreNode duplicateNode(final CoreNode node) {
        // The cast throws ClassCastException if wrap returns anything other than a
        // NamedPairWidget.
        final NamedPairWidget widget = (NamedPairWidget) wrap(node);
        // The copy is built from the title and the subtitle only.
        return NamedPairWidget.create(widget.getTitle(), widget.getSubtitle());
    }
}
