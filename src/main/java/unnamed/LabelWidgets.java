/*
 * Builds the labels of form rows. Each label keeps its row key and, when pressed, moves focus to
 * that row's widget.
 */
package unnamed;

/**
 * The labels of the rows of forms.
 */
public final class LabelWidgets {
    private LabelWidgets() {
    }

    /**
     * @param owner   the view that shows the form; a plain label needs nothing of it
     * @param key     the row that the label names: a press on the label focuses the row's widget
     * @param tooltip the label's tooltip, or null
     * @return a label of the text
     */
    public static Widget createLabel(final Widget owner, final String text, final RowKey key, final String tooltip) {
        // The order is fixed: init and completeInit run before the text and tooltip are set.
        final RowLabel label = new RowLabel(key);
        label.init();
        label.completeInit();
        label.setTextValue(text);
        label.setTooltip(tooltip);
        return label;
    }

    /** A label that focuses the widget of its row when pressed. */
    static final class RowLabel extends TextLabel {
        /**
         * The row's widget is looked up on each press, not when the label is made.
         */
        private final RowKey key;

        RowLabel(final RowKey key) {
            this.key = key;
        }

        @Override
        protected void onPointerPressed(final PointerPressEvent event) {
            final Widget widget = key.getWidget();
            // If the row has no widget, the press does nothing.
            if (widget != null) {
                widget.setFocused(true);
            }
        }
    }
}
