/*
 * Helpers that put a widget or a layout into a fresh one-child linear layout, choosing the
 * direction and the weight from two fill flags.
 */
package unnamed;

/**
 * An object of the object model, under the name by which the generated code hands it out.
 */
public interface MutedDescriptor {
    /**
     * @return the widget in a cell that stretches it across where fillWidth is set, or down where
     *         fillHeight is set; the other way it keeps the size it asks for
     */
    static Widget wrap(final Widget widget, final boolean fillWidth, final boolean fillHeight) {
        // The direction depends on fillWidth alone: true gives a vertical cell, false a horizontal
        // one.
        final LinearLayout cell = fillWidth ? LinearLayout.createVertical() : LinearLayout.createHorizontal();
        // The weight is 1 only when both flags are set; fillWidth true with fillHeight false gives
        // weight 0.
        widget.setWeight(fillWidth && fillHeight ? 1 : 0);
        cell.addChild(widget);
        return cell;
    }

    /** As {@link #wrap(Widget, boolean, boolean)}, for a layout. */
    static Widget create(final LinearLayout layout, final boolean fillWidth, final boolean fillHeight) {
        final LinearLayout cell = fillWidth ? LinearLayout.createVertical() : LinearLayout.createHorizontal();
        layout.setWeight(fillWidth && fillHeight ? 1 : 0);
        cell.addChild(layout);
        return cell;
    }
}
