package com.drarovan.flt.app;

import com.drarovan.flt.prefs.FloatEnginePreferences;
import com.drarovan.flt.prefs.FloatPreferences;
import com.drarovan.ramona.protocol.ProtocolTypes;
import com.drarovan.windowing_system.Display;
import java.awt.EventQueue;
import unnamed.GlassPaneContainer;
import unnamed.Localization;
import unnamed.MainWindow;
import unnamed.ModuleHandle;

/**
 * The running program: it opens the main window on the UI thread and ends when that window is
 * closed.
 */
public final class Application extends App {
    private final Display display;
    private final LicenseState licenseState = new LicenseState();
    private final ModuleHandle modules = installModules();
    private MainWindow mainWindow;

    private Application(final Display display) {
        this.display = display;
    }

    /** Starts the program. */
    public static void main(final String[] args) {
        final Application application = new Application(Display.open());
        Localization.getInstance().invokeLater(application::start);
    }

    /**
     * @return the program's modules, each installed once, with the registry of their types
     *         complete.
     */
    static ModuleHandle installModules() {
        final ModuleHandle handle = new ModuleHandle("flt");
        ProtocolTypes.install(handle);
        FloatPreferences.install(handle);
        FloatEnginePreferences.install(handle);
        handle.completeRegistration();
        return handle;
    }

    public static Application get() {
        return getInstance();
    }

    private void start() {
        mainWindow = MainWindow.open(display);
        mainWindow.setContent(GlassPaneContainer.create());
    }

    /** Ends the program: the main window closes, and with it the UI thread. */
    public void exit() {
        assert isApplicationThread();
        mainWindow.close();
        mainWindow = null;
        clearInstance();
    }

    public boolean isApplicationThread() {
        return EventQueue.isDispatchThread();
    }

    public LicenseState getLicenseState() {
        return licenseState;
    }
}
