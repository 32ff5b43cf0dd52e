/*
 * Surface element that gives access to a menu, a display, a transport and a device chain.
 */
package unnamed;

import com.drarovan.ramona.core.DeviceChain;

public interface DeviceSurface extends SurfaceElement
{

	public SurfaceMenu getMenu();

	public SurfaceDisplay getDisplay();

	public SurfaceTransport getTransport();

	public DeviceChain getDeviceChain();

}
