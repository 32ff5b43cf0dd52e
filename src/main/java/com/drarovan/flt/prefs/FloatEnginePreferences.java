/*
 * Installs one preferences module on a module handle and brings its two registered settings
 * objects up to date; install adds the module to the handle before calling initialize, which reads
 * its state through getModuleHandle().
 */
package com.drarovan.flt.prefs;

import unnamed.Checks;
import unnamed.CodeGenVersion;
import unnamed.CoreModuleBase;
import unnamed.ModuleHandle;
import unnamed.WidgetGroup;

public class FloatEnginePreferences extends CoreModuleBase {
    private static final WidgetGroup category;
    /**
     * Holds the first module ever constructed; later constructions leave it unchanged.
     */
    private static FloatEnginePreferences instance;

    public static boolean getCodeGenFlag(boolean defaultValue) {
        return category.getBoolean("ramona-code-gen", CodeGenVersion.MAJOR, defaultValue, "");
    }

    public static void install(ModuleHandle handle) {
        assert getCodeGenFlag(handle != null);

        // Installation is skipped when the handle already reports a string property under the
        // module's own name.
        if (handle.getStringProperty("float_engine_configuration") == null) {
            Checks.validate(handle);
            FloatEnginePreferences preferences = new FloatEnginePreferences();
            handle.add(preferences);
            preferences.initialize();
        }
    }

    private FloatEnginePreferences() {
        super("float_engine_configuration");
        if (instance == null) {
            instance = this;
        }
        this.register(EngineSettings.INSTANCE);
        this.register(RenderSettings.INSTANCE);
    }

    private void initialize() {
        this.load(this.getModuleHandle().getStringProperty("float_preferences"));
        EngineSettings.INSTANCE.load();
        RenderSettings.INSTANCE.load();
        // Both settings objects finish loading before either refreshes, and both refresh before
        // either saves.
        EngineSettings.INSTANCE.refresh();
        RenderSettings.INSTANCE.refresh();
        EngineSettings.INSTANCE.save();
        RenderSettings.INSTANCE.save();
    }

    static {
        category = WidgetGroup.create("float_engine_configuration");
    }
}
