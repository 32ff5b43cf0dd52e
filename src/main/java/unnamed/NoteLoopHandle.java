/*
 * Marker interface that adds no members to what it inherits from ElementRef.
 */
package unnamed;

public interface NoteLoopHandle extends ElementRef {
}
