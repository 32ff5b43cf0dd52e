/*
 * Marker interface that adds no members to what it inherits from QuantizeHandleBase.
 */
package unnamed;

public interface NoteSoloHandle extends QuantizeHandleBase {
}
