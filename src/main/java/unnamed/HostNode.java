/*
 * Adds four things to ParameterBase3: an observable view of the position that is built lazily,
 * pixel aliases for the position, a held controller, and an abstract linkTo that subclasses fill
 * to follow a ScrollModel.
 */
package unnamed;

/**
 * The scroller of a view in one orientation: its position, loop bounds and flags are those of
 * {@link ParameterBase3}.
 */
public abstract class HostNode extends ParameterBase3 {
    private ObservableValue<Long> scrollProperty;
    private WidgetController controller;

    /** @return the scroll position, as a value that a source can be bound to */
    public ObservableValue<Long> getScrollProperty() {
        if (scrollProperty == null) {
            // Reads and writes through getPosition and setPosition, so the property holds no value
            // of its own. It is built once and reused on every call.
            scrollProperty = new ObservableValue<>(this::getPosition, this::setPosition);
        }
        return scrollProperty;
    }

    /** The scroller's property stops following what it was bound to. */
    public void unbind(final ObservableValue<?> property) {
        // Acts on the property it is given, not necessarily on this scroller's own.
        property.unbind();
    }

    /** The controller now handles the input of the scrolled view; it is kept for that. */
    public void attach(final WidgetController controller) {
        // Only the last controller attached is kept; a new call replaces the earlier one.
        this.controller = controller;
    }

    /** @see #getPosition() */
    public long getPixel() {
        // Pixel and position are the same number here, with no scaling between them.
        return getPosition();
    }

    /** @see #setPosition(long) */
    public void setPixel(final long pixel) {
        setPosition(pixel);
    }

    /**
     * Makes the scroller follow the model.
     *
     * @return whether the scroller now follows it
     */
    public abstract boolean linkTo(ScrollModel model);
}
