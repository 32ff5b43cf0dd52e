package com.drarovan.flt.app;

import com.drarovan.flt.document.core.iface.DocumentContext;
import com.drarovan.flt.document.core.iface.DocumentCore;
import com.drarovan.flt.prefs.FloatEnginePreferences;
import com.drarovan.flt.prefs.FloatPreferences;
import com.drarovan.flt.prefs.Preferences;
import com.drarovan.flt.widget.theme.WidgetTheme;
import com.drarovan.ramona.protocol.ProtocolTypes;
import com.drarovan.windowing_system.Display;
import java.awt.EventQueue;
import unnamed.ComplexWidgets;
import unnamed.FloatCommonAtoms;
import unnamed.DocumentHandle;
import unnamed.GlassPaneContainer;
import unnamed.LinearLayout;
import unnamed.TextLabel;
import unnamed.Widget;
import unnamed.Localization;
import unnamed.MainWindow;
import unnamed.ModuleHandle;
import unnamed.ObservableValue;
import unnamed.TransportToolbar;

/**
 * The running program: it opens the main window on the UI thread and ends when that window is
 * closed.
 */
public final class Application extends App {
    private final Display display;
    private final LicenseState licenseState = new LicenseState();
    private final ModuleHandle modules = installModules();
    private final ProductInfo productInfo = new ProductInfo();
    private final Input input = new Input();
    private final ControllerServices controllerServices = new ControllerServices();
    private final ObservableValue<Boolean> audioEngineRunning = new ObservableValue<>(Boolean.FALSE);
    private MainWindow mainWindow;
    private Preferences preferences;
    private WidgetTheme theme;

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
        FloatCommonAtoms.register(handle);
        handle.completeRegistration();
        return handle;
    }

    public static Application get() {
        return getInstance();
    }

    private void start() {
        // The objects of the preferences, the theme and the document belong to the UI thread
        preferences = new Preferences();
        theme = WidgetTheme.create();
        mainWindow = MainWindow.open(display);
        // The transport toolbar of the document, and a header with the program's name, over the
        // room that the panels take
        final TransportToolbar toolbar = TransportToolbar.create(new DocumentContext(new DocumentCore()), mainWindow,
                false);
        toolbar.setWeight(0);
        final LinearLayout header = LinearLayout.horizontalOf(8, TextLabel.createStyled(MainWindow.TITLE));
        header.setWeight(0);
        final GlassPaneContainer content = GlassPaneContainer.create();
        content.setLayout(LinearLayout.verticalOf(0, toolbar, header, new Widget()), null);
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

    /** @return the window that the program shows, while it runs. */
    public MainWindow getMainWindow() {
        return mainWindow;
    }

    public Preferences getPreferences() {
        return preferences;
    }

    /** @return the theme that the program's windows paint in. */
    public WidgetTheme getTheme() {
        return theme;
    }

    public Input getInput() {
        return input;
    }

    /** @return the services of the program's controllers. */
    public ControllerServices getControllerServices() {
        return controllerServices;
    }

    public ProductInfo getProductInfo() {
        return productInfo;
    }

    /** @return a handle of the document. */
    public DocumentHandle getHandle(final DocumentCore document) {
        return new DocumentHandle(document);
    }

    /** @return whether the audio engine's process runs; documents join it when they activate it. */
    public ObservableValue<Boolean> audioEngineRunning() {
        return audioEngineRunning;
    }

    /** Ends the audio engine's process: every document lets go of it. */
    public void terminateAudioEngine() {
        audioEngineRunning.set(Boolean.FALSE);
    }

    public LicenseState getLicenseState() {
        return licenseState;
    }
}
