/*
 * Keeps six dial measures fixed at construction and returns them unchanged. attachTo does nothing,
 * so one instance can serve any number of dials.
 */
package unnamed;

/**
 * The measures of a dial, as a theme holds them under a name.
 */
public class AppearanceValue implements Appearance {
    /**
     * Every field is final, so a value never changes once it is built.
     */
    private final long diameter;
    private final long offset;
    private final int dotRadius;
    private final double arcRadius;
    private final double markerRadius;
    private final int lineWidth;

    /**
     * Arguments come in the order of the getters: diameter, offset, dot radius, arc radius, marker
     * radius, line width. None is checked, so zero or negative values are kept as given.
     */
    public AppearanceValue(final long diameter, final long offset, final int dotRadius,
            final double arcRadius, final double markerRadius, final int lineWidth) {
        this.diameter = diameter;
        this.offset = offset;
        this.dotRadius = dotRadius;
        this.arcRadius = arcRadius;
        this.markerRadius = markerRadius;
        this.lineWidth = lineWidth;
    }

    /** The value is shared by name and reads nothing of what holds it. */
    @Override
    public void attachTo(final Object attribute, final Object owner) {
    }

    @Override
    public long diameter() {
        return diameter;
    }

    @Override
    public long offset() {
        return offset;
    }

    @Override
    public int dotRadius() {
        return dotRadius;
    }

    @Override
    public double arcRadius() {
        return arcRadius;
    }

    @Override
    public double markerRadius() {
        return markerRadius;
    }

    @Override
    public int lineWidth() {
        return lineWidth;
    }
}
