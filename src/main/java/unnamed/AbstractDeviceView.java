/*
 * Base class for DeviceBase cells. Each copyAs method and clone delegate to asDeviceBase(), and
 * each class getter returns the DeviceBaseClass singleton through getDefault(), so every supertype
 * view shares one copy path and one class descriptor. onReset is final and empty, and
 * checkInvariants adds no checks beyond the superclass.
 */
package unnamed;

import com.drarovan.ramona.core.Entity;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.Node;
import com.drarovan.flt.widget.device.DeviceBase;

public abstract class AbstractDeviceView extends CellDescriptor implements DeviceViewApi
{
	protected final void onReset()
	{
	} 

	public DeviceBase asDeviceBase()
	{
		// The cast to DeviceBase throws ClassCastException unless the runtime object is a
		// DeviceBase; the copy is made by the singleton class.
		return (DeviceBase)DeviceBaseClass.INSTANCE.copy((Node) (DeviceBase) this);
	}

	public DeviceBaseClass getDefault()
	{
		return DeviceBaseClass.INSTANCE;
	}

	@Override
	public void checkInvariants() throws InvariantFailedException
	{
		super.checkInvariants();
	}

	@Override
	public CellDescriptorClass getCellDescriptorClass()
	{
		return this.getDefault();
	}

	@Override
	public CellDescriptor copyAsCellDescriptor()
	{
		return this.asDeviceBase();
	}

	@Override
	public NodeClass getNodeClass()
	{
		return this.getDefault();
	}

	@Override
	public Node copyAsNode()
	{
		return this.asDeviceBase();
	}

	@Override
	public ContainerClass getContainerClass()
	{
		return this.getDefault();
	}

	@Override
	public Container copyAsContainer()
	{
		return this.asDeviceBase();
	}

	@Override
	public WidgetClass getWidgetClass()
	{
		return this.getDefault();
	}

	@Override
	public Widget copyAsWidget()
	{
		return this.asDeviceBase();
	}

	@Override
	public VisualNodeClass getVisualNodeClass()
	{
		return this.getDefault();
	}

	@Override
	public VisualNode copyAsVisualNode()
	{
		return this.asDeviceBase();
	}

	@Override
	public Entity copyAsEntity()
	{
		return this.asDeviceBase();
	}

	@Override
	public EntityClass getEntityClass()
	{
		return this.getDefault();
	}

	@Override
	public Object clone()
	{
		return this.asDeviceBase();
	}

	protected AbstractDeviceView()
	{
	}

}
