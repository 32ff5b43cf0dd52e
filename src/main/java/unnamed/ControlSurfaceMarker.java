/*
 * Adds no members of its own; implementers get only DeviceHost's contract.
 */
package unnamed;

public interface ControlSurfaceMarker extends DeviceHost {
}
