package unnamed;

/**
 * What renderers paint for: the scale of the user interface (1 or 2 pixels a point).
 */
public class RenderContext {
    private final int scale;

    public RenderContext(final int scale) {
        this.scale = scale;
    }

    public int getScale() {
        return scale;
    }
}
