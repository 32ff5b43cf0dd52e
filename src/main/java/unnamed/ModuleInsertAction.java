/*
 * Creation action that moves a module device into a rack. perform removes the device from its
 * parent at its index in the siblings list, then adds it to the rack.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.ModuleDevice;
import com.drarovan.flt.document.core.master.device.ModuleRack;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * Moves a module device from the list that holds it beside a rack into the rack.
 */
public class ModuleInsertAction extends CreationAction {
    private final ModuleRack rack;
    private final ModuleDevice device;
    private final List siblings;

    public ModuleInsertAction(final ModuleRack rack, final ModuleDevice device, final List siblings) {
        this.rack = rack;
        this.device = device;
        this.siblings = siblings;
    }

    @Override
    public void perform() {
        final ObjectRef module = (ObjectRef) device;
        // The index comes from siblings, so that list must hold the device in the parent's order;
        // if the device is absent, indexOf gives -1.
        module.getParentNode().removeItemAt(module.getParentToken(), siblings.indexOf(module));
        rack.addModule(device);
    }
}
