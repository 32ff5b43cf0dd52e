/*
 * Checks type descriptors after their three passes, setup, link and reset, which runPasses runs in
 * that order. After the passes, each type reports ready, makes objects of its own class, and
 * answers its group or module name and whether it is abstract. MuteControl is checked after
 * creation alone, with no passes.
 */
package unnamed;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class TypeHooksTest {

    /**
     * Runs the three passes in a fixed order; every readiness check in these tests comes after all
     * three.
     */
    private static void runPasses(final AbstractPreferences type) {
        type.setup();
        type.link();
        type.reset();
    }

    @Test
    void widgetAndLibraryTypesMakeTheObjectsThatTheirOwnHooksName() {
        final AuxiliaryDeviceDetailCell cell = AuxiliaryDeviceDetailCell.INSTANCE;
        final CoreModulatorsLibrary library = CoreModulatorsLibrary.INSTANCE;
        runPasses(cell);
        runPasses(library);
        assertTrue(cell.isReady());
        assertTrue(library.isReady(), "the library's reload hook ends the last pass");
        assertInstanceOf(WidgetState.class, cell.newObject());
        assertInstanceOf(ModulatorLibraryModel.class, library.newObject());
        assertEquals("core/device", cell.getGroupName());
        assertFalse(cell.isAbstract());
    }

    @Test
    void aRoutingDestinationNamesItsNodeClassAndGroup() {
        final EngineHardwareNoteDestinationSetting type = EngineHardwareNoteDestinationSetting.INSTANCE;
        runPasses(type);
        assertTrue(type.isReady());
        assertEquals(EngineHardwareNoteDestination.class, type.getStateClass());
        assertEquals("routing", type.getModuleName());
    }

    @Test
    void aLayerControlWidgetTypeIsConcreteAndNamesItsNodeClass() {
        final TrackOrGroupLayerControlWidget type = TrackOrGroupLayerControlWidget.INSTANCE;
        // The base ControlWidget type gets its passes before its subtype. Afterwards the base
        // reports abstract and the subtype concrete.
        runPasses(ControlWidget.INSTANCE);
        runPasses(type);
        assertTrue(type.isReady());
        assertTrue(ControlWidget.INSTANCE.isAbstract());
        assertFalse(type.isAbstract());
        assertEquals(TrackOrGroupLayerControlWidgetNode.class, type.getStateClass());
        assertEquals("core/detail_editor", type.getModuleName());
    }

    @Test
    void aMuteControlIsWholeOnceMadeAndDoesNotMute() {
        // No passes here: create alone must yield a control whose state validates and which is not
        // muted.
        final MuteControl control = MuteControl.create();
        assertTrue(control.validateState());
        assertFalse(control.getMuteState().isMuted());
    }
}
