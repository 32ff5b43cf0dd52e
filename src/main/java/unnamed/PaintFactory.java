/*
 * Keeps the colour passed to create, and turns it into a new PaintStyle on every build call,
 * whichever widget is given.
 */
package unnamed;

/**
 * Makes the paint of a device view from a colour of its context.
 */
public final class PaintFactory {
    private final Color color;

    private PaintFactory(final Color color) {
        this.color = color;
    }

    /** @return a factory of the paint of the colour, for the widget in the context */
    public static PaintFactory create(final Widget widget, final DeviceContext context, final Color color) {
        return new PaintFactory(color);
    }

    public PaintStyle build(final Widget widget) {
        return new PaintStyle(color);
    }
}
