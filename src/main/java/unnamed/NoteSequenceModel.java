/*
 * Holds two observable values. The getters always return the same objects, so callers update and
 * observe them in place rather than replacing them.
 */
package unnamed;

/**
 * The note sequence that a pitch ruler shows the pitches of, and how far a timeline of it is
 * zoomed and scrolled.
 */
public class NoteSequenceModel {
    private final ObservableValue<Double> zoom = new ObservableValue<>(1.0);
    private final ObservableValue<Long> scroll = new ObservableValue<>(0L);

    /** @return the zoom, 1.0 at the start */
    public ObservableValue<Double> getZoom() {
        return zoom;
    }

    /** @return the scroll position in pixels, 0 at the start */
    public ObservableValue<Long> getScroll() {
        return scroll;
    }
}
