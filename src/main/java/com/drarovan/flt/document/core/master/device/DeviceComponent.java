/*
 * Base descriptor for device component types. initialize fills the shared attribute list through
 * addPorts, fillList and initializeWith. Object creation runs from createObject to createProxy to
 * createInstance, so a subclass can step in at either level. The instance class is whatever
 * getComponentClass returns.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

import unnamed.DeviceContentsBase;

/**
 * The descriptor of a type of device components: the class of its objects and the ports that it
 * collects in {@link #addPorts()}.
 */
public abstract class DeviceComponent extends DeviceContentsBase<ObjectRef> {
    /**
     * The list of all attributes, into which the component types collect their ports.
     */
    protected static final List DEFAULT_ENTRIES = PROPERTIES;

    protected DeviceComponent(final String name, final int id) {
        super(name, id);
    }

    @Override
    public void initialize() {
        addPorts();
    }

    public void addPorts() {
        fillList(DEFAULT_ENTRIES);
    }

    protected void fillList(final List list) {
        initializeWith(list);
    }

    /**
     * @return the class of the components of the type.
     */
    public Class getComponentClass() {
        // Null here, which also makes getInstanceClass null for any subclass that does not
        // override this method.
        return null;
    }

    @Override
    public Class getInstanceClass() {
        return getComponentClass();
    }

    /**
     * @return whether a component of the type shows parts of its own.
     */
    public boolean isExpandable() {
        return false;
    }

    @Override
    protected ObjectRef createObject() {
        return createProxy();
    }

    protected ObjectRef createProxy() {
        return createInstance();
    }
}
