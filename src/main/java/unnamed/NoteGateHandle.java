/*
 * Marker interface that adds no members to what it inherits from GateHandleBase.
 */
package unnamed;

public interface NoteGateHandle extends GateHandleBase {
}
