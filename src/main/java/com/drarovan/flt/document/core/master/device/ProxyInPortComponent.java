/*
 * A singleton device component descriptor registered as "proxy_in_port_component" with 154; it
 * fills its ports from the shared DEFAULT_ENTRIES and reports a non-expandable "device" type whose
 * proxies are new ProxyInPort objects.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ObjectRef;
import java.util.List;

public class ProxyInPortComponent extends DeviceComponent {


    /**
     * The only instance, because the constructor is private.
     */
    public static final ProxyInPortComponent INSTANCE = new ProxyInPortComponent();

    private ProxyInPortComponent() {
        super("proxy_in_port_component", 154);
    }

    @Override
    public void addPorts() {
        // Passes the list shared through DeviceComponent to fillList, which here only delegates to
        // the superclass.
        fillList(DeviceComponent.DEFAULT_ENTRIES);
    }

    @Override
    protected void fillList(List list) {
        super.fillList(list);
    }

    @Override
    public void initialize() {
        super.initialize();
    }

    @Override
    public Class getComponentClass() {
        return ProxyInPort.class;
    }

    protected ProxyInPort createComponent() {
        return new ProxyInPort();
    }

    @Override
    public boolean isExpandable() {
        return false;
    }

    @Override
    public String getTypeName() {
        return "device";
    }


    /**
     * Creates a ProxyInPort
     */
    @Override
    protected ObjectRef createProxy() {
        // Each call builds a fresh ProxyInPort rather than reusing one.
        return createComponent();
    }
}
