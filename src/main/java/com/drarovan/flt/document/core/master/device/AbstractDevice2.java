package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import unnamed.ContextHolder;
import unnamed.ContextView;
import unnamed.DeviceContentsBase;
import unnamed.DeviceLinkable;
import unnamed.DeviceNode;
import unnamed.DeviceSlot;
import unnamed.NamedPropertyHolder;
import unnamed.ParentRef;

/**
 * An abstract {@link Device}.
 */
public abstract class AbstractDevice2 extends DeviceBase implements DeviceNode
{
    /**
     * Subclasses must also implement Device. Every accessor goes through getDevice, which casts
     * this to Device and throws ClassCastException otherwise.
     */
    protected AbstractDevice2()
    {
    }
    
    /**
     * Does nothing, and final keeps subclasses from overriding it. The accessors cache nothing and
     * resolve through Registry.DEFAULT on every call.
     */
    protected final void initialize()
    {
    }
    
    /** @return the associated {@link Device}. */
    public Device getDevice() { return (Device)Registry.DEFAULT.lookup((Device)this); }
        
    /** @return the associated {@link Registry}. */
    public Registry getRegistry() { return Registry.DEFAULT; }
    
    /** @return the associated {@link DeviceComponent}. */
    @Override
    public DeviceComponent getComponent() { return getRegistry(); }
    
    /** @return the associated {@link DeviceBase}. */
    @Override
    public DeviceBase getDeviceBase() { return getDevice(); }
    
    /** @return the associated {@link ContextView}. */
    @Override
    public ContextView getContextView() { return getRegistry(); }
    
    /** @return the associated {@link CoreNode}. */
    @Override
    public CoreNode getCoreNode() { return getDevice(); }
    
    /** @return the associated {@link DeviceContentsBase}. */
    @Override
    public DeviceContentsBase getContents() { return getRegistry(); }
    
    /** @return the associated {@link DeviceSlot}. */
    @Override
    public DeviceSlot getSlot() { return getDevice(); }
    
    /** @return the associated {@link DeviceLinkable}. */
    @Override
    public DeviceLinkable getLinkable() { return getDevice(); }
    
    /** @return the associated {@link ObjectRef}. */
    @Override
    public ObjectRef getObjectRef() { return getDevice(); }

    /** @return the associated {@link NamedPropertyHolder}. */
    @Override
    public NamedPropertyHolder getPropertyHolder() { return getRegistry(); }
    
    /** @return the associated {@link ContextHolder}. */
    @Override
    public ContextHolder getContextHolder() { return getRegistry(); }    

    /** @return the node whose list holds the device, or null. */
    @Override
    public ObjectRef getParent() { return parent; }

    @Override
    public void setParent(final ParentRef attribute, final ObjectRef parent) { this.parent = parent; }

    /**
     * Returns the Device that Registry.DEFAULT maps this object to rather than a new copy, so the
     * result shares state with that registered device.
     */
    @Override
    public Object clone() { return getDevice(); }

    private ObjectRef parent;
}
