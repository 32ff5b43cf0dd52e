/*
 * Adds a preferences module to a module handle and then initializes the types it registers.
 * install adds the module only when the handle has none under this module's name, then calls
 * initialize, which loads every type, then refreshes every type, then saves every type. The name
 * checked in install must match the one given to the superclass, or a second install would add the
 * module again.
 */
package com.drarovan.flt.prefs;

import com.drarovan.flt.document.core.master.device.DesktopSettingsDevice;
import com.drarovan.flt.document.core.master.device.PluginDeviceContents;
import com.drarovan.flt.document.core.master.device.ProxyInPortComponent;

import unnamed.AbstractPreferences;
import unnamed.AudioTrackNoteLaneType;
import unnamed.ChannelProperties;
import unnamed.ClipProperties;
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
import unnamed.LaunchMarkerModel;
import unnamed.ModuleHandle;
import unnamed.MultisamplePropertySet;
import unnamed.MusicLibraryLocationType;
import unnamed.NamedKeyDescriptor;
import unnamed.SamplerPanelItem;
import unnamed.SelectionModule;
import unnamed.SharedTimelineInfo;
import unnamed.ShortcutPreferences;

/**
 * The module of the program's stored preferences that are not the engine's. It is installed
 * before the engine configuration ({@link FloatEnginePreferences}), which reads it; like that
 * module, it runs its types through load, refresh and save.
 */
public final class FloatPreferences extends CoreModuleBase {

    /**
     * Installs the module once per handle; a second call does nothing.
     */
    public static void install(final ModuleHandle handle) {
        // The module is found by name, so this text must stay equal to the name passed to super in
        // the constructor.
        if (handle.getModule("float_preferences") == null) {
            final FloatPreferences preferences = new FloatPreferences();
            // The module is added to the handle before initialize runs its load, refresh and save
            // passes.
            handle.addModule(preferences);
            preferences.initialize();
        }
    }

    private FloatPreferences() {
        // This name is what install looks up to tell whether the module is already there.
        super("float_preferences");
        // Each shared type instance is registered in the constructor, so all of them are known
        // before initialize asks getSource for the types.
        this.register(NotificationPreferences.INSTANCE);
        this.register(DeletedControlSurfaceInfo.INSTANCE);
        this.register(MusicLibraryLocationType.INSTANCE);
        this.register(ProxyInPortComponent.INSTANCE);
        this.register(ShortcutPreferences.INSTANCE);
        this.register(NamedKeyDescriptor.INSTANCE);
        this.register(AudioTrackNoteLaneType.INSTANCE);
        this.register(DesktopSettingsDevice.INSTANCE);
        this.register(MultisamplePropertySet.INSTANCE);
        this.register(SamplerPanelItem.instance);
        this.register(ControlSurfaceSetting.INSTANCE);
        this.register(ControlSurfaceSignalSetting.INSTANCE);
        this.register(ControlSurfaceNumberSetting.INSTANCE);
        this.register(ControlSurfaceEnumSetting.INSTANCE);
        this.register(ControlSurfaceStringSetting.INSTANCE);
        this.register(ControlSurfaceColorSetting.INSTANCE);
        this.register(ControlSurfaceBooleanSetting.INSTANCE);
        this.register(ControlSurfaceSettingsCategory.INSTANCE);
        this.register(SharedTimelineInfo.INSTANCE);
        this.register(SelectionModule.INSTANCE);
        this.register(ClipProperties.INSTANCE);
        this.register(DecimalNoteExpressionTimeline.INSTANCE);
        this.register(LaunchMarkerModel.INSTANCE);
        this.register(PluginDeviceContents.instance);
        this.register(ChannelProperties.INSTANCE);
    }

    private void initialize() {
        // Three separate loops rather than one: every type is loaded before any is refreshed, and
        // every type is refreshed before any is saved.
        for (final AbstractPreferences type : getSource().getTypes()) {
            type.load();
        }
        for (final AbstractPreferences type : getSource().getTypes()) {
            // Runs only after every load has finished, so a refresh sees all the types in their
            // loaded state.
            type.refresh();
        }
        for (final AbstractPreferences type : getSource().getTypes()) {
            // Saving comes last, so what is written holds each type's state after all refreshes.
            type.save();
        }
    }
}
