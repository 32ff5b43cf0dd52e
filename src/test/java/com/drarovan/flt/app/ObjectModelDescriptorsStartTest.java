/*
 * Installs the modules and checks four descriptor singletons from the preferences module. Each one
 * is found by its numeric id and its field names are compared in order through the names helper.
 * Each then makes an object with newObject, whose values are read back through the descriptor by
 * property id.
 */
package com.drarovan.flt.app;

import com.drarovan.flt.document.core.master.device.DesktopSettingsDevice;
import com.drarovan.flt.document.core.master.device.DesktopSettingsState;

import java.util.List;

import org.junit.jupiter.api.Test;

import unnamed.AudioTrackNoteLane;
import unnamed.AudioTrackNoteLaneType;
import unnamed.ModuleHandle;
import unnamed.MultisamplePropertySet;
import unnamed.SamplerItem;
import unnamed.SamplerPanelItem;
import unnamed.ValueAttribute;
import unnamed.ZoneGroupTarget;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ObjectModelDescriptorsStartTest {

    /**
     * Keeps the field order, so each check below fixes both the names and their order.
     */
    private static List<String> names(final List<ValueAttribute> fields) {
        return fields.stream().map(ValueAttribute::getName).toList();
    }

    /**
     * The start registers the lane, desktop, zone group and sampler item descriptors in the
     * preferences module; each is ready with its attributes and makes its objects at their
     * defaults.
     */
    @Test
    void theStartRegistersTheDescriptorsAndTheyMakeTheirObjects() {
        final ModuleHandle modules = Application.installModules();
        final AudioTrackNoteLaneType lanes = AudioTrackNoteLaneType.INSTANCE;
        final DesktopSettingsDevice desktop = DesktopSettingsDevice.INSTANCE;
        final MultisamplePropertySet groups = MultisamplePropertySet.INSTANCE;
        final SamplerPanelItem samplers = SamplerPanelItem.instance;
        assertTrue(modules.getModule("float_preferences").getSource().getTypes()
                .containsAll(List.of(lanes, desktop, groups, samplers)));
        assertSame(lanes, modules.getCore().findType(804));
        assertSame(desktop, modules.getCore().findType(17));
        assertSame(groups, modules.getCore().findType(3321));
        // Ids may be written in decimal or hex; findType receives the same int either way.
        assertSame(samplers, modules.getCore().findType(0x7B0));

        assertEquals(List.of("should_keep_lane", "name", "display_name"), names(lanes.getFields()));
        assertTrue(lanes.isPropertyTrue("not_engine"));
        final AudioTrackNoteLane lane = assertInstanceOf(AudioTrackNoteLane.class, lanes.newObject());
        // Values are read back through the descriptor by property id: a new lane's boolean is
        // false and its text field is empty.
        assertFalse(lanes.getBooleanValue(lane, 6561));
        assertEquals("", lanes.getField(lane, 6565));

        assertEquals(List.of("x", "y", "color"), names(desktop.getFields()));
        // asNode returns the shared DesktopSettingsState instance, while newObject only has to
        // return an object of that class.
        assertSame(DesktopSettingsState.getInstance(), desktop.asNode());
        final DesktopSettingsState state = assertInstanceOf(DesktopSettingsState.class, desktop.newObject());
        // The long field of a new state starts at 0.
        assertEquals(0L, desktop.getLongField(state, 18));

        assertEquals(List.of("multisample", "zone_properties", "title", "color", "is_color_mixed"),
                names(groups.getFields()));
        final ZoneGroupTarget group = assertInstanceOf(ZoneGroupTarget.class, groups.newObject());
        assertEquals("", groups.getField(group, 9767));
        assertFalse(groups.getBooleanValue(group, 9769));

        // Only the number of sampler fields is fixed here, not their names.
        assertEquals(8, samplers.getFields().size());
        final SamplerItem item = assertInstanceOf(SamplerItem.class, samplers.newObject());
        // A new sampler item has one boolean that defaults to true and another that defaults to
        // false.
        assertTrue(samplers.getBooleanValue(item, 0x2741));
        assertFalse(samplers.getBooleanValue(item, 0x1D9C));
        assertSame(SamplerItem.getDefaultInstance(), samplers.asNode());
    }
}
