package unnamed;

/**
 * How the gaps between the children of a layout are painted.
 */
public class SeparatorStyle {
    private final Paint paint;

    public SeparatorStyle(final Paint paint) {
        this.paint = paint;
    }

    /** @return the paint of the gaps in the widget; an empty paint leaves them alone. */
    public Paint getPaint(final Widget widget) {
        return paint;
    }
}
