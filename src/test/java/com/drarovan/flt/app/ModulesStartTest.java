/*
 * Calls Application.installModules, then for each module group reads the registered module,
 * installs or registers it again, and checks the same module object is still there. A repeated
 * install therefore must not replace a module. Between those checks the tests pin type counts, the
 * exact order of type and field lists, and lookups by numeric id, Java class and property id. They
 * also pin readiness flags and the class of the objects newObject makes. The second test does the
 * same for the core module and the common atoms.
 */
package com.drarovan.flt.app;

import com.drarovan.flt.document.core.master.device.DesktopSettingsDevice;
import com.drarovan.flt.document.core.master.device.PluginDeviceContents;
import com.drarovan.flt.document.core.master.device.ProxyInPort;
import com.drarovan.flt.document.core.master.device.ProxyInPortComponent;
import com.drarovan.flt.document.core.master.device.RXz;
import com.drarovan.flt.document.core.master.device.oHD;
import com.drarovan.flt.prefs.DeletedControlSurfaceInfo;
import com.drarovan.flt.prefs.EngineSettings;
import com.drarovan.flt.prefs.FloatEnginePreferences;
import com.drarovan.flt.prefs.FloatPreferences;
import com.drarovan.flt.prefs.NotificationNode;
import com.drarovan.flt.prefs.NotificationPreferences;
import com.drarovan.flt.prefs.RenderSettings;
import com.drarovan.ramona.protocol.RamonaProtocolExtension;

import java.util.List;

import org.junit.jupiter.api.Test;

import unnamed.AbstractPreferences;
import unnamed.AudioTrackNoteLaneType;
import unnamed.ChannelProperties;
import unnamed.CheckboxStyle;
import unnamed.ClipProperties;
import unnamed.ColorEditorWidget;
import unnamed.ComplexWidgets;
import unnamed.ControlSurfaceBooleanSetting;
import unnamed.ControlSurfaceColorSetting;
import unnamed.ControlSurfaceEnumSetting;
import unnamed.ControlSurfaceNumberSetting;
import unnamed.ControlSurfaceSetting;
import unnamed.ControlSurfaceSettingsCategory;
import unnamed.ControlSurfaceSignalSetting;
import unnamed.ControlSurfaceStringSetting;
import unnamed.CoreModuleBase;
import unnamed.DecimalNoteExpressionTimeline;
import unnamed.FloatCommonAtoms;
import unnamed.FirstProtocolType;
import unnamed.LaunchMarkerModel;
import unnamed.LoginRequestType;
import unnamed.ModuleHandle;
import unnamed.MultisamplePropertySet;
import unnamed.MusicLibraryLocationType;
import unnamed.NamedKeyDescriptor;
import unnamed.SamplerPanelItem;
import unnamed.SelectionModule;
import unnamed.SharedTimelineInfo;
import unnamed.ShortcutMappingsSet;
import unnamed.ShortcutPreferences;
import unnamed.TextLabelWidget;
import unnamed.TimelineInfo;
import unnamed.XorAtom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ModulesStartTest {
    @Test
    void theStartInstallsEachModuleOnce() {
        final ModuleHandle modules = Application.installModules();
        // Read before the second install, so the assertSame below shows the repeat left the
        // registered module in place.
        final CoreModuleBase protocol = modules.getModule("ramona_protocol");
        RamonaProtocolExtension.install(modules);
        assertSame(protocol, modules.getModule("ramona_protocol"));
        // The source must hold 118 types in all, written here as 96 + 22.
        assertEquals(96 + 22, protocol.getSource().getTypes().size());
        assertTrue(FirstProtocolType.INSTANCE.isReady());
        // findType resolves a numeric id to the same singleton the type class exposes.
        assertSame(LoginRequestType.INSTANCE, modules.getCore().findType(79));
        assertEquals(3, LoginRequestType.INSTANCE.getFields().size());

        final CoreModuleBase engine = modules.getModule("float_engine_configuration");
        FloatEnginePreferences.install(modules);
        assertSame(engine, modules.getModule("float_engine_configuration"));
        // Compared as lists, so both the content and the order of the engine module's types are
        // fixed.
        assertEquals(List.of(EngineSettings.INSTANCE, RenderSettings.INSTANCE), engine.getSource().getTypes());
        // The core's type list also includes types registered by other modules, here the engine's.
        assertTrue(modules.getCore().getTypes().contains(RenderSettings.INSTANCE));

        final CoreModuleBase preferences = modules.getModule("float_preferences");
        FloatPreferences.install(modules);
        assertSame(preferences, modules.getModule("float_preferences"));
        // Order is fixed here too: inserting a type in the middle shifts every later entry and
        // fails this check.
        assertEquals(List.of(NotificationPreferences.INSTANCE, DeletedControlSurfaceInfo.INSTANCE,
                MusicLibraryLocationType.INSTANCE, ProxyInPortComponent.INSTANCE, ShortcutPreferences.INSTANCE,
                NamedKeyDescriptor.INSTANCE, AudioTrackNoteLaneType.INSTANCE, DesktopSettingsDevice.INSTANCE,
                MultisamplePropertySet.INSTANCE, SamplerPanelItem.instance,
                ControlSurfaceSetting.INSTANCE, ControlSurfaceSignalSetting.INSTANCE,
                ControlSurfaceNumberSetting.INSTANCE, ControlSurfaceEnumSetting.INSTANCE,
                ControlSurfaceStringSetting.INSTANCE, ControlSurfaceColorSetting.INSTANCE,
                ControlSurfaceBooleanSetting.INSTANCE, ControlSurfaceSettingsCategory.INSTANCE,
                SharedTimelineInfo.INSTANCE, SelectionModule.INSTANCE, ClipProperties.INSTANCE,
                DecimalNoteExpressionTimeline.INSTANCE, LaunchMarkerModel.INSTANCE, PluginDeviceContents.instance,
                ChannelProperties.INSTANCE),
                preferences.getSource().getTypes());
        assertSame(NamedKeyDescriptor.INSTANCE, modules.getCore().findType(0x362));
        assertSame(SelectionModule.INSTANCE, modules.getCore().findType(1909));
        assertTrue(SelectionModule.INSTANCE.isReady());
        assertSame(PluginDeviceContents.instance, modules.getCore().findType(1830));
        // The descriptor must return its own attribute objects, in exactly this order.
        assertEquals(List.of(ChannelProperties.INSTANCE.getTitle(), ChannelProperties.INSTANCE.getColor(),
                ChannelProperties.INSTANCE.isColorMixed(), ChannelProperties.INSTANCE.getVolume(),
                ChannelProperties.INSTANCE.getPan(), ChannelProperties.INSTANCE.getMute(),
                ChannelProperties.INSTANCE.getSolo(), ChannelProperties.INSTANCE.getActive(),
                ChannelProperties.INSTANCE.getFilterNoteChannel(), ChannelProperties.INSTANCE.getOverrideNoteChannel()),
                ChannelProperties.INSTANCE.getFields());
        final NamedKeyDescriptor keys = NamedKeyDescriptor.INSTANCE;
        assertEquals(List.of(keys.getChannelParameter(), keys.getKeyParameter(), keys.getNameParameter(),
                keys.getColorParameter()), keys.getFields());
        assertSame(ProxyInPortComponent.INSTANCE, modules.getCore().findType(154));
        assertTrue(ProxyInPortComponent.INSTANCE.isReady());
        // newObject builds an instance of the object class, not another descriptor.
        assertInstanceOf(ProxyInPort.class, ProxyInPortComponent.INSTANCE.newObject());
        // the shared timeline info hangs under the engine's types, not the widgets'
        assertTrue(SharedTimelineInfo.INSTANCE.isReady());
        assertEquals(Boolean.TRUE, SharedTimelineInfo.INSTANCE.getProperty("not_engine"));
        assertInstanceOf(TimelineInfo.class, SharedTimelineInfo.INSTANCE.newObject());
        assertSame(MusicLibraryLocationType.INSTANCE, modules.getCore().findType(1291));
        // Looks the type up by its Java node class rather than by id.
        assertSame(NotificationPreferences.INSTANCE, modules.getCore().findType(NotificationNode.class));
        assertEquals(List.of(NotificationPreferences.INSTANCE.getLatestSkippedVersionSetting()),
                NotificationPreferences.INSTANCE.getFields());
        assertEquals(List.of(DeletedControlSurfaceInfo.INSTANCE.getDriverParam()),
                DeletedControlSurfaceInfo.INSTANCE.getFields());
        // findProperty resolves an id to the very attribute object the descriptor lists.
        assertSame(DeletedControlSurfaceInfo.INSTANCE.getDriverParam(), modules.getCore().findProperty(9938));
        assertSame(ShortcutPreferences.INSTANCE, modules.getCore().findType(1566));
        assertTrue(ShortcutPreferences.INSTANCE.isReady());
        assertEquals(List.of(ShortcutPreferences.INSTANCE.getShortcutSettings()), ShortcutPreferences.INSTANCE.getFields());
        // asNode returns the default mappings set, while newObject below only has to make some
        // ShortcutMappingsSet.
        assertSame(ShortcutMappingsSet.getDefault(), ShortcutPreferences.INSTANCE.asNode());
        assertInstanceOf(ShortcutMappingsSet.class, ShortcutPreferences.INSTANCE.newObject());

        final CoreModuleBase widgets = modules.getModule("complex_widgets");
        ComplexWidgets.register(modules);
        assertSame(widgets, modules.getModule("complex_widgets"));
        // After the widgets are registered, these five modules must also be present.
        assertEquals(18, widgets.getSource().getTypes().size());
        for (final String name : List.of("base_widgets", "button_widgets", "display_widgets", "toolbar_widgets",
                "widget_theme")) {
            assertTrue(modules.getModule(name) != null, name);
        }
        // Every one of the widget types must be ready, not just the text label checked next.
        assertTrue(widgets.getSource().getTypes().stream().allMatch(AbstractPreferences::isReady));
        assertTrue(TextLabelWidget.INSTANCE.isReady());
        assertSame(ColorEditorWidget.INSTANCE, modules.getCore().findType(2334));
        assertSame(CheckboxStyle.INSTANCE, modules.getCore().findType(2181));
    }

    /** The start registers the core module, the atoms and the module they need, once. */
    @Test
    void theStartRegistersTheCoreModuleAndTheAtoms() {
        final ModuleHandle modules = Application.installModules();
        final CoreModuleBase atoms = modules.getModule("float_common_atoms");
        FloatCommonAtoms.register(modules);
        assertSame(atoms, modules.getModule("float_common_atoms"));
        // Once the atoms are registered, the nitro module is present too.
        assertTrue(modules.getModule("nitro") != null);
        final CoreModuleBase core = modules.getModule("float_core");
        assertEquals(909, core.getSource().getTypes().size());
        // The module is looked up under the key float_core but reports its name as flt.
        assertEquals("flt", core.getName());
        // The passes walk the first 811 entries; the last 98 are only registered.
        assertTrue(oHD.tLh.isReady());
        // A type outside the walked entries is registered in the core yet is not ready.
        assertFalse(RXz.Cws.isReady());
        assertTrue(modules.getCore().getTypes().contains(RXz.Cws));
        assertEquals(179, atoms.getSource().getTypes().size());
        // XorAtom resolves through the core by id, like the other descriptors.
        assertSame(XorAtom.INSTANCE, modules.getCore().findType(299));
    }
}
