package unnamed;

/**
 * Something shown whose state follows a value: a widget, which shows while the value is true, or
 * a property of one.
 */
public interface VisualNode {
    /**
     * Binds the target to the boolean source: the target takes the source's value now and on each
     * change. A target that is a widget shows while the value is true; a target that is a boolean
     * value also writes its own changes back to a settable source.
     */
    static void bind(final Object target, final Object source) {
        final BooleanValue from = (BooleanValue) source;
        if (target instanceof Widget) {
            final Widget widget = (Widget) target;
            widget.setVisible(from.getBoolValue());
            from.addListener(event -> widget.setVisible(from.getBoolValue()));
            return;
        }
        final BooleanValue to = (BooleanValue) target;
        to.setBoolValue(from.getBoolValue());
        from.addListener(event -> to.setBoolValue(from.getBoolValue()));
        if (from.isSettable()) {
            to.addListener(event -> from.setBoolValue(to.getBoolValue()));
        }
    }
}
