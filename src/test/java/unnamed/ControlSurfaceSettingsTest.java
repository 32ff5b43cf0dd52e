/*
 * Checks how settings asked for by name and place are reused or replaced. An identical request
 * returns the existing setting. A changed request makes a new setting that takes over the user's
 * value and layout, and the old setting is invalidated. Removal by name drops every match, and
 * each removal call counts as one step.
 */
package unnamed;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ControlSurfaceSettingsTest {
    private ControlSurfaceSettings settings;
    private Steps steps;

    @BeforeEach
    void setUp() {
        settings = ControlSurfaceSettings.create("surface");
        steps = Steps.of(settings);
    }

    @Test
    void aSettingAskedForAgainIsKeptAndAChangedOneReplacedKeepingWhatTheUserSet() {
        final NumberSetting volume = (NumberSetting) settings.addNumberSetting("Volume", 0, 0.5, 0, 1, "dB", 0.5, false, false);
        // Same name, place and numbers but different trailing flags still returns the existing
        // setting, and no step beyond the creation is recorded.
        assertSame(volume, settings.addNumberSetting("Volume", 0, 0.5, 0, 1, "dB", 0.5, true, true));
        assertEquals(1, steps.count());

        volume.setDisplayedValue(0.8);
        volume.setLayout(true);
        steps.reset();
        // A new maximum of 2 makes this a different setting. One step is recorded, the displayed
        // 0.8 and the layout flag carry over, and the old setting is invalidated and leaves the
        // list.
        final NumberSetting wider = settings.createNumberSetting("Volume", 0, 0.5, 0, 2, "dB", 0.5, false, false);
        assertNotSame(volume, wider);
        assertEquals(1, steps.count());
        assertEquals(2, wider.getMax());
        assertEquals(0.8, wider.getDisplayedValue());
        assertTrue(wider.isLayout());
        assertFalse(volume.isValid());
        assertEquals(List.of(wider), settings.getSettingList());

        // A string setting takes nothing over; one of another kind only replaces the old one.
        final StringSetting text = settings.createStringSetting("Volume", 0, "loud", true, false);
        assertEquals(List.of(text), settings.getSettingList());
        final StringSetting other = settings.createStringSetting("Volume", 0, "soft", false, false);
        // The replacing string setting keeps its own layout false; it takes nothing from the
        // string setting it replaced.
        assertFalse(other.isLayout());
        assertSame(other, settings.findSetting("Volume"));
        // Lookup by name is case sensitive.
        assertNull(settings.findSetting("volume"));
    }

    @Test
    void thePredecessorsChoiceStaysAndTheOrderIsThePlaceInTheList() {
        final EnumSetting mode = settings.createEnumSetting("Mode", 0, new String[] {"A", "B"}, "A", false, false);
        mode.setCurrent("B");
        // The same options with a different default still return the existing setting, so the
        // default is not part of the match.
        assertSame(mode, settings.createEnumSetting("Mode", 0, new String[] {"A", "B"}, "B", false, false));
        final EnumSetting more = settings.createEnumSetting("Mode", 0, new String[] {"A", "B", "C"}, "A", false, false);
        // Adding an option replaces the setting, but the user's choice B wins over the new default
        // A.
        assertEquals("B", more.getCurrent());

        final BooleanSetting sync = (BooleanSetting) settings.addBooleanSetting("Sync", 1, true, false, false);
        sync.setState(false);
        assertSame(sync, settings.createBooleanSetting("Sync", 1, false, false, false));
        // Asked for at another place, the setting is replaced and goes to the end.
        final BooleanSetting moved = settings.createBooleanSetting("Sync", 0, true, false, false);
        assertNotSame(sync, moved);
        // The moved setting keeps the user's false over its own default true.
        assertFalse(moved.getState());

        final ColorValue red = ColorValue.of(new Color(1f, 0f, 0f, 1f));
        final ColorSetting colour = settings.createColorSetting("Colour", 2, red, false, false);
        // A colour built from equal components matches, so colours are compared by value and not
        // by identity.
        assertSame(colour, settings.createColorSetting("Colour", 2, ColorValue.of(new Color(1f, 0f, 0f, 1f)), false, false));
        final LinkedSetting signal = settings.createLinkedSetting("Signal", 3, "Reset", false, false);
        assertSame(signal, settings.addLinkedSetting("Signal", 3, "Reset", false, false));
    }

    @Test
    void removingANameRemovesEachSettingOfItInOneStep() {
        settings.addStringSetting("A", 0, "x", false, false);
        settings.addStringSetting("B", 1, "y", false, false);
        steps.reset();
        settings.removeSettingsNamed("A");
        settings.removeSettingsNamed("none");
        // Both removal calls count, even the one whose name matches nothing, giving 2.
        assertEquals(2, steps.count());
        assertEquals(List.of("B"), settings.getSettingList().stream().map(SurfaceSetting::getName).toList());
        assertTrue(settings.isConsistent());
    }
}
