/*
 * Checks how AbstractRackController follows its rack and fills empty slots with device files from
 * the library. Entering a context attaches the controller and exiting detaches it, which the
 * Controller subclass records in a flag. When the library hooks report files, an empty slot gets a
 * file from its own history first. Otherwise it gets the default file, if the slot's type matches.
 * Pages are kept per slot type name, and setting a filter places the default file into empty slots
 * of that name without the type check.
 */
package unnamed;

import com.drarovan.flt.device.DeviceType;
import com.drarovan.flt.device.UuidDeviceId;
import com.drarovan.flt.document.core.master.device.DeviceSlot;
import com.drarovan.flt.library.metadata.master.DeviceFile;
import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.ObjectModel;
import com.drarovan.ramona.core.ObjectRef;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

class AbstractRackControllerTest {
    /**
     * One fixed kind, so type(n) values differ only by their index.
     */
    private static final UUID KIND = new UUID(7, 8);

    private static DeviceType type(final int index) {
        return new DeviceType(new UuidDeviceId(KIND, index));
    }

    /** A rack in a document: it is attached once the document holds it. */
    static final class Rack extends ObjectRef implements RackDevice {
    }

    static final class Controller extends AbstractRackController {
        /**
         * Set by onAttach and cleared by onDetach, so it shows where the controller is in its
         * lifecycle.
         */
        boolean attached;

        @Override
        public DeviceType getDeviceType() {
            return type(0);
        }

        @Override
        protected void onAttach() {
            attached = true;
        }

        @Override
        protected void onDetach() {
            attached = false;
        }
    }

    private static Set<String> pageNames(final Controller controller) {
        return controller.getPages().stream().map(FilterPage::getName).collect(Collectors.toSet());
    }

    /**
     * A rack controller that entered its attached rack fills its empty slots with the device
     * files that the library finds: a file that a slot loaded before first, else the default file
     * where the slot can load it; it keeps a page per type name of its slots of the files' kind.
     */
    @Test
    void aRackFillsItsEmptySlotsWithTheFilesFoundAndKeepsAPagePerTypeName() {
        final Rack rack = new Rack();
        final Controller controller = new Controller();
        controller.setPeer(RackPanel.create());
        final DeviceSlot fresh = new DeviceSlot(rack, rack, 0, type(0));
        final DeviceSlot used = new DeviceSlot(rack, rack, 1, type(0));
        final DeviceSlot other = new DeviceSlot(rack, rack, 2, type(1));
        // Two slots are of type 0 and one is of type 1, at indexes 0 to 2.
        controller.insertItem(fresh, 0);
        controller.insertItem(used, 1);
        controller.insertItem(other, 2);
        // Entering a context whose root is the rack attaches the controller.
        controller.enter(new Context(new ObjectModel(), rack));
        assertTrue(controller.attached);

        final DeviceFile before = new DeviceFile(new File("before.preset"), type(0), false);
        final DeviceFile standard = new DeviceFile(new File("standard.preset"), type(0), true);
        // The used slot's history names the before file, so it gets that file rather than the
        // default.
        used.getHistory().add(before.getFile());
        // Both files arrive in one batch. The fresh slot has no history, so it takes standard, the
        // file flagged as default.
        controller.hooks.filesAdded(List.of(before, standard));
        assertSame(standard, fresh.getContents().getFile());
        assertSame(before, used.getContents().getFile());
        assertTrue(other.getContents().isEmpty(), "a slot of another type cannot load the default");
        // The title follows the type of the files found: type 0.
        assertEquals(type(0).getName(), controller.getTitle());
        // There is one page for each slot type name: type 0 and type 1.
        assertEquals(Set.of(type(0).getName(), type(1).getName()), pageNames(controller));
        assertTrue(controller.arePagesVisible());

        // Exiting the context detaches the controller again.
        controller.exit();
        assertFalse(controller.attached);
    }

    /** The filter puts the default file into the empty slots of its type name, with no load check. */
    @Test
    void theFilterPutsTheDefaultIntoTheEmptySlotsOfItsName() {
        final Rack rack = new Rack();
        final Controller controller = new Controller();
        controller.setPeer(RackPanel.create());
        final DeviceSlot other = new DeviceSlot(rack, rack, 0, type(1));
        controller.insertItem(other, 0);
        controller.enter(new Context(new ObjectModel(), rack));
        final DeviceFile standard = new DeviceFile(new File("standard.preset"), type(0), true);
        // The type 1 slot stays empty because the default file is of type 0.
        controller.hooks.filesAdded(List.of(standard));
        assertTrue(other.getContents().isEmpty());
        // Filtering by the type 1 name still puts the type 0 default into that empty slot.
        controller.setFilter(type(1).getName());
        assertSame(standard, other.getContents().getFile());
    }
}
