/*
 * Marker interface that adds no members to what it inherits from TimelineHandleBase.
 */
package unnamed;

public interface NoteTimelineHandle extends TimelineHandleBase {
}
