/*
 * Tests three forms of enum binding: a setting singleton, a registry singleton and an
 * EnumAttributeType made on the spot. Each test checks that a constant and its bound entry lead to
 * each other, by descriptor name, id and index.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.EnumValue;

class EnumSettingsTest {
    /**
     * The splitter mode setting binds each constant to its entry, and the stored id and index
     * (as undo writes and reads them) find the constant again.
     */
    @Test
    void splitterResizeModeSettingMapsItsValues() {
        final SplitterResizeModeSetting setting = SplitterResizeModeSetting.INSTANCE;
        final SplitterResizeMode mode = SplitterResizeMode.SPLITTER_SETS_FIRST_PROPORTION;
        // The parameter bound to the constant must lead back to the very same constant.
        assertSame(mode, mode.getParameter().getEnumValue());
        assertEquals("splitter_sets_first_proportion", mode.toDescriptor().getName());

        // A definition rebuilt from the setting's name, id and values must share the mode's id and
        // find the mode again from its index alone.
        final EnumDefinition definition =
                new EnumDefinition(setting.getName(), setting.getId(), setting.getAllValues());
        assertEquals(definition.getId(), mode.getId());
        assertSame(mode, definition.findValue(mode.getIndex()));
    }

    /**
     * The registry form binds its modes the same way, with the id given as a resource id.
     */
    @Test
    void textTruncationModeRegistryBindsItsModes() {
        final TextTruncationModeRegistry registry = TextTruncationModeRegistry.INSTANCE;
        final TextTruncationMode mode = TextTruncationMode.MIDDLE;
        // The binding leads back to the same mode, and the mode carries the registry's id. MIDDLE
        // sits at index 2.
        assertSame(mode, mode.getBinding().getMode());
        assertEquals(registry.getId(), mode.getId());
        assertEquals(2, mode.getIndex());
    }

    /**
     * A loop mode bound under its device name answers for every name of the entry, and shows its
     * label; it binds once only.
     */
    @Test
    void loopModeBindsOnceAndShowsItsLabel() {
        // The type is made only for what its construction does and is not kept. The asserts after
        // it expect PING_PONG already bound through bindEntry.
        new EnumAttributeType("loop_mode", 960) {
            @Override
            public EnumValue[] getEnumValues() {
                return CoreLoopMode.values();
            }

            // Hands each entry to the constant it holds, through setDevice.
            @Override
            protected void bindEntry(final EnumEntry entry) {
                ((CoreLoopMode) entry.getEnumValue()).setDevice(entry);
            }
        };
        final CoreLoopMode mode = CoreLoopMode.PING_PONG;
        assertSame(mode, mode.getParameter().getEnumValue());
        assertEquals("ping_pong", mode.getName());
        assertEquals("ping_pong", mode.toDescriptor().getName());
        assertEquals(2, mode.getIndex());
        // Binding PING_PONG a second time, even to the entry it already has, fails an assertion.
        // This check therefore needs assertions enabled.
        assertThrows(AssertionError.class, () -> mode.setDevice(mode.getDevice()));
    }
}
