/*
 * Marker interface that adds no members to what it inherits from OctaveHandleBase.
 */
package unnamed;

public interface NoteOctaveHandle extends OctaveHandleBase {
}
