/*
 * Marker interface that adds nothing to DeviceListenerBase.
 */
package unnamed;

public interface DeviceListener extends DeviceListenerBase {

}
