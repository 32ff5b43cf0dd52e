/*
 * Made through create, which sets the field up and gives it vertical dragging. The relative flag
 * is only stored here and read back by isRelative.
 */
package unnamed;

/**
 * A field that shows a position or a length of time in beats, as bars, beats and ticks.
 */
public class TimeField extends NumberField {
    private boolean relative;

    /**
     * Use this factory rather than the constructor, which skips setUp and the drag mode.
     */
    public static TimeField create() {
        final TimeField field = new TimeField();
        field.setUp();
        field.setDragMode(com.drarovan.base.geom.Orientation.VERTICAL);
        return field;
    }

    protected TimeField() {
    }

    /** Whether the field shows a length, counted from zero, rather than a position. */
    public void setRelative(final boolean relative) {
        this.relative = relative;
    }

    public boolean isRelative() {
        return relative;
    }
}
