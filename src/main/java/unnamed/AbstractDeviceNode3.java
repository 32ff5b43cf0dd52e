/*
 * Base class for DeviceNode3 objects. Every copyAs method and clone return asDeviceNode3(), and
 * every class getter returns the DeviceNode3Class singleton through getDefault(). As a result, all
 * supertype views of the object share one copy path and one class descriptor.
 */
package unnamed;

import com.drarovan.ramona.core.Entity;
import com.drarovan.ramona.core.Node;

public abstract class AbstractDeviceNode3 extends Control implements DeviceNode3Api
{
	protected final void finishInit()
	{
	} 

	public DeviceNode3 asDeviceNode3()
	{
		// The cast to DeviceNode3 throws ClassCastException unless the runtime object really is a
		// DeviceNode3; the copy itself is made by the singleton class.
		return (DeviceNode3)DeviceNode3Class.INSTANCE.copy((Node) (DeviceNode3) this);
	}

	public DeviceNode3Class getDefault()
	{
		return DeviceNode3Class.INSTANCE;
	}

	@Override
	public ControlClass getControlClass()
	{
		return this.getDefault();
	}

	@Override
	public Control copyAsControl()
	{
		return this.asDeviceNode3();
	}

	@Override
	public NodeClass getNodeClass()
	{
		return this.getDefault();
	}

	@Override
	public Node copyAsNode()
	{
		return this.asDeviceNode3();
	}

	@Override
	public ElementClass getElementClass()
	{
		return this.getDefault();
	}

	@Override
	public Element copyAsElement()
	{
		return this.asDeviceNode3();
	}

	@Override
	public VisualNodeClass getVisualNodeClass()
	{
		return this.getDefault();
	}

	@Override
	public VisualNode copyAsVisualNode()
	{
		return this.asDeviceNode3();
	}

	@Override
	public Entity copyAsEntity()
	{
		return this.asDeviceNode3();
	}

	@Override
	public EntityClass getEntityClass()
	{
		return this.getDefault();
	}

	@Override
	public Object clone()
	{
		return this.asDeviceNode3();
	}

	protected AbstractDeviceNode3()
	{
	}

}
