/*
 * Implements Graphics as an immutable set of values: the constructor takes seven colours and a
 * line width, and each getter returns its stored value unchanged. attachTo does nothing, so one
 * instance can serve many dials without keeping anything per owner.
 */
package unnamed;

/**
 * The colours of a dial, as a theme holds them under a name.
 */
public class GraphicsValue implements Graphics {
    private final ColorStyle fill;
    private final ColorStyle stroke;
    private final ColorStyle highlight;
    private final ColorStyle shadow;
    private final ColorStyle background;
    private final ColorStyle indicator;
    private final ColorStyle defaultIndicator;
    private final float lineWidth;

    /**
     * Arguments come in the order fill, stroke, highlight, shadow, background, indicator, default
     * indicator, then line width. Swapping two colours still compiles but paints the wrong parts.
     */
    public GraphicsValue(final ColorStyle fill, final ColorStyle stroke, final ColorStyle highlight,
            final ColorStyle shadow, final ColorStyle background, final ColorStyle indicator,
            final ColorStyle defaultIndicator, final float lineWidth) {
        this.fill = fill;
        this.stroke = stroke;
        this.highlight = highlight;
        this.shadow = shadow;
        this.background = background;
        this.indicator = indicator;
        this.defaultIndicator = defaultIndicator;
        this.lineWidth = lineWidth;
    }

    /** The value is shared by name and reads nothing of what holds it. */
    @Override
    public void attachTo(final Object attribute, final Object owner) {
    }

    @Override
    public float lineWidth() {
        return lineWidth;
    }

    @Override
    public ColorStyle fillStyle() {
        return fill;
    }

    @Override
    public ColorStyle strokeStyle() {
        return stroke;
    }

    @Override
    public ColorStyle highlightStyle() {
        return highlight;
    }

    @Override
    public ColorStyle shadowStyle() {
        return shadow;
    }

    @Override
    public ColorStyle backgroundStyle() {
        return background;
    }

    @Override
    public ColorStyle indicatorStyle() {
        return indicator;
    }

    @Override
    public ColorStyle defaultIndicatorStyle() {
        return defaultIndicator;
    }
}
