/*
 * A MeterWidget that holds a MeterSource and repaints when the source changes.
 */
package unnamed;

/**
 * An element of a display that shows the meter of a source ({@link MeterSource}).
 */
public class MeterElement extends MeterWidget {
    private MeterSource source;

    public static MeterElement create() {
        final MeterElement meter = new MeterElement();
        // initialize must run before completeInit, which marks the meter complete.
        meter.initialize();
        meter.completeInit();
        return meter;
    }

    protected MeterElement() {
    }

    public MeterSource getSource() {
        return source;
    }

    public void setSource(final MeterSource source) {
        this.source = source;
        // Repaint so the meter reflects the new source at once.
        repaint();
    }
}
