/*
 * Marker interface that adds no members to what it inherits from ArpHandleBase.
 */
package unnamed;

public interface NoteArpHandle extends ArpHandleBase {
}
