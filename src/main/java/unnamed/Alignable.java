/*
 * Linear layout whose spacing is an observable value. Any change to the spacing is pushed into the
 * layout gap and triggers a new layout, so code can set the spacing or listen to it through
 * getSpacing.
 */
package unnamed;

/**
 * A row or a column of widgets whose spacing the forms aligned with it keep between their rows
 * ({@link FormPanel#alignWith}).
 */
public abstract class Alignable extends LinearLayout {
    private final ObservableValue<Integer> spacing = new ObservableValue<>(0);

    protected Alignable() {
        // Keeps the gap in step with the observable; without this listener, setting the spacing
        // would not move any widget.
        spacing.addListener((ValueListener) event -> {
            setGap(spacing.get());
            requestLayout();
        });
    }

    /** @return the room in pixels between the widgets, which can be set and listened to. */
    public ObservableValue<Integer> getSpacing() {
        return spacing;
    }

    /** How wide the widget is in its parent's layout ({@link SizePolicy#fill()}: all the room). */
    public void setWidthPolicy(final Size width) {
        // Only renames setWidth; nothing else is done here.
        setWidth(width);
    }

    public void setHeightPolicy(final Size height) {
        setHeight(height);
    }
}
