package unnamed;

/**
 * A handle on the note editor's timeline: the timeline and the tempo.
 */
public interface TimelineHandleBase {
}
