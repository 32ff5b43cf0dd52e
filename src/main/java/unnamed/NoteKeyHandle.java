/*
 * Marker interface that adds no members to what it inherits from NoteMarkerHandle.
 */
package unnamed;

public interface NoteKeyHandle extends NoteMarkerHandle {
}
