/*
 * Theme style named Separator that holds one paint and hands that same paint out for any widget.
 * create builds it with a paint whose four components are all 0.
 */
package unnamed;

/**
 * How the gaps between the children of a layout are painted.
 */
public class SeparatorStyle extends ThemeStyle {
    private final Paint paint;

    /** A style that leaves the gaps as they are. */
    public static SeparatorStyle create(final DefaultTheme theme) {
        return new SeparatorStyle(new Paint(0f, 0f, 0f, 0f));
    }

    public SeparatorStyle(final Paint paint) {
        super("Separator");
        this.paint = paint;
    }

    /** @return the paint of the gaps in the widget; an empty paint leaves them alone. */
    public Paint getPaint(final Widget widget) {
        // The widget is not consulted, so every widget gets the same paint.
        return paint;
    }
}
