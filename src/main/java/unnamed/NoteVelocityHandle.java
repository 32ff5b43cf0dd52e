/*
 * Marker interface that adds no members to what it inherits from VelocityHandleBase.
 */
package unnamed;

public interface NoteVelocityHandle extends VelocityHandleBase {
}
