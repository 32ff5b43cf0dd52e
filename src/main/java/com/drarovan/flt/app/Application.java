package com.drarovan.flt.app;

import com.drarovan.flt.prefs.FloatEnginePreferences;
import com.drarovan.flt.prefs.FloatPreferences;
import com.drarovan.ramona.protocol.ProtocolTypes;
import com.drarovan.windowing_system.Display;
import java.awt.EventQueue;
import unnamed.ComplexWidgets;
import unnamed.GlassPaneContainer;
import unnamed.LinearLayout;
import unnamed.TextLabel;
import unnamed.Widget;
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
        ComplexWidgets.register(handle);
        handle.completeRegistration();
        return handle;
    }

    public static Application get() {
        return getInstance();
    }

    private void start() {
        mainWindow = MainWindow.open(display);
        // A header with the program's name over the room that the panels take
        final LinearLayout header = LinearLayout.horizontalOf(8, TextLabel.createStyled(MainWindow.TITLE));
        header.setWeight(0);
        final GlassPaneContainer content = GlassPaneContainer.create();
        content.setLayout(LinearLayout.verticalOf(0, header, new Widget()), null);
        mainWindow.setContent(content);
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
