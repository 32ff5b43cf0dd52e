/*
 * Adds no members; it is EventHandler under a separate type name.
 */
package unnamed;

public interface DeviceEventHandler extends EventHandler {
}
