/*
 * Checks that the module creator turns a module device standing right after a rack in a parent's
 * "devices" list into an action that moves it into that rack. It also checks that no action is
 * offered when no rack stands beside the module, or when the node is not a module device. Each
 * case builds its own list, so the node's place beside the rack decides the outcome.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.ModuleDevice;
import com.drarovan.flt.document.core.master.device.ModuleRack;
import com.drarovan.ramona.core.ObjectRef;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ModuleDeviceCreatorTest {
    /**
     * Joins the child-node base with the module-device interface, so the creator accepts it as a
     * module.
     */
    static final class Module extends ChildNode implements ModuleDevice {
    }

    /**
     * For a module device that stands beside a rack, the module creator's action moves it
     * into the rack; a node with no rack beside it, or one that is no module, gets no action.
     */
    @Test
    void aModuleBesideARackIsMovedIntoIt() {
        final ObjectRef chain = new ObjectRef();
        final ModuleRack rack = new ModuleRack();
        final Module module = new Module();
        // Index 0 for the rack and index 1 for the module put the module directly after the rack
        // in one list.
        chain.insertItemAt("devices", 0, rack);
        chain.insertItemAt("devices", 1, module);
        final ModuleDeviceCreator creator = ModuleDeviceCreator.getInstance();
        assertTrue(creator.accepts(module));
        creator.createAction(module).perform();
        // After the action the parent's list holds only the rack, because the module has moved
        // into the rack's modules.
        assertEquals(List.of(rack), chain.getItemList("devices"));
        assertEquals(List.of(module), rack.getModules());

        final ObjectRef alone = new ObjectRef();
        final Module other = new Module();
        alone.insertItemAt("devices", 0, other);
        assertNull(creator.createAction(other));
        final ChildNode plain = new ChildNode();
        // The module has already left, so index 1 again sits right after the rack; only the node's
        // kind can make the creator refuse it.
        chain.insertItemAt("devices", 1, plain);
        assertNull(creator.createAction(plain));
    }
}
