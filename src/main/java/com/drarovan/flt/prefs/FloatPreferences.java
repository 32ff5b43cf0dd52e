package com.drarovan.flt.prefs;

import com.drarovan.flt.document.core.master.device.ProxyInPortComponent;

import unnamed.AbstractPreferences;
import unnamed.CoreModuleBase;
import unnamed.ModuleHandle;
import unnamed.MusicLibraryLocationType;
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
        if (handle.getModule("float_preferences") == null) {
            final FloatPreferences preferences = new FloatPreferences();
            handle.addModule(preferences);
            preferences.initialize();
        }
    }

    private FloatPreferences() {
        super("float_preferences");
        this.register(NotificationPreferences.INSTANCE);
        this.register(DeletedControlSurfaceInfo.INSTANCE);
        this.register(MusicLibraryLocationType.INSTANCE);
        this.register(ProxyInPortComponent.INSTANCE);
        this.register(ShortcutPreferences.INSTANCE);
    }

    private void initialize() {
        for (final AbstractPreferences type : getSource().getTypes()) {
            type.load();
        }
        for (final AbstractPreferences type : getSource().getTypes()) {
            type.refresh();
        }
        for (final AbstractPreferences type : getSource().getTypes()) {
            type.save();
        }
    }
}
