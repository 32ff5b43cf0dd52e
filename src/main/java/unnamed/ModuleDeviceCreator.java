/*
 * A singleton creator, named "module", that accepts only ModuleDevice contents. From a child node
 * holding such a device it builds an insert action for the rack found among that node's siblings.
 * It is always available, and it builds port connectors through PortConnectors.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.ModuleDevice;
import com.drarovan.flt.document.core.master.device.ModuleRack;
import com.drarovan.flt.document.core.master.device.ModuleRacks;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

public class ModuleDeviceCreator extends NodeCreator {
    private static final ModuleDeviceCreator INSTANCE = new ModuleDeviceCreator();

    public static ModuleDeviceCreator getInstance() {
        return INSTANCE;
    }

    private ModuleDeviceCreator() {
    }

    @Override
    public CreationAction createAction(ChildNode childNode) {
        // Returns null, meaning no action, in three cases: the contents are not a ModuleDevice, no
        // rack is found among the siblings, or the device is not itself in the sibling list.
        final ObjectRef contents = (ObjectRef) childNode.getContents();
        if(contents instanceof ModuleDevice) {
            final List siblings = childNode.getSiblings();
            final ModuleRack rack = ModuleRacks.findRack(siblings);
            if(rack != null && siblings.contains(contents)) {
                return new ModuleInsertAction(rack, (ModuleDevice) contents, siblings);
            }
        }
        return null;
    }

    @Override
    public String getName() {
        return "module";
    }

    @Override
    public boolean accepts(ObjectRef contents) {
        return contents instanceof ModuleDevice;
    }

    @Override
    protected int getId() {
        return 1901;
    }

    @Override
    public PortConnector createConnector(NodePort port, PortRoles roles) {
        return PortConnectors.create(port, roles);
    }

    @Override
    public boolean isAvailable() {
        return true;
    }
}
