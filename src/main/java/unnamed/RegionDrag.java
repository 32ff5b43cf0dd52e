/*
 * Holds the view, the interaction, the press point and the mouse event of a drag. They are final
 * fields set once in the constructor.
 */
package unnamed;

/**
 * A drag over a region of a view, handed to the interaction that it started, from the point where
 * the button went down.
 */
public class RegionDrag implements DragResult {
    private final Object view;
    private final Object interaction;
    private final double x;
    private final double y;
    private final MouseEvent button;

    public RegionDrag(final Object view, final Object interaction, final double x, final double y,
            final MouseEvent button) {
        this.view = view;
        this.interaction = interaction;
        this.x = x;
        this.y = y;
        this.button = button;
    }
}
