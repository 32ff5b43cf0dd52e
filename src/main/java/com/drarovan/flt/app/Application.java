/*
 * Builds and holds the program's shared state: modules, preferences, theme, main window, the shown
 * document and the audio engine's connections. main opens the display and hands start to
 * Localization's invokeLater. start then builds the preferences, theme and window before the first
 * showDocument, which needs them. showDocument swaps documents, connectToAudioEngine and
 * terminateAudioEngine manage the engine's account and connections, and exit tears everything down
 * and clears the instance.
 */
package com.drarovan.flt.app;

import com.drarovan.base.platform.Platform;
import com.drarovan.base.serial.SerializationException;
import com.drarovan.flt.control_surface.ControllerStandIn;
import com.drarovan.flt.document.core.iface.DocumentContext;
import com.drarovan.flt.document.core.iface.DocumentCore;
import com.drarovan.flt.document.core.iface.Project;
import com.drarovan.flt.prefs.FloatEnginePreferences;
import com.drarovan.flt.prefs.FloatPreferences;
import com.drarovan.flt.prefs.Preferences;
import com.drarovan.flt.widget.theme.WidgetTheme;
import com.drarovan.ramona.core.Config;
import com.drarovan.ramona.protocol.Connection;
import com.drarovan.ramona.protocol.EngineStandIn;
import com.drarovan.ramona.protocol.ProtocolTypes;
import com.drarovan.windowing_system.Display;
import java.awt.EventQueue;
import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import unnamed.ComplexWidgets;
import unnamed.CoreApp;
import unnamed.DeviceParameterType;
import unnamed.FloatCommonAtoms;
import unnamed.DocumentHandle;
import unnamed.DualMonitorArrangerMixerScreenset;
import unnamed.GlassPaneContainer;
import unnamed.KeyShortcuts;
import unnamed.LinearLayout;
import unnamed.Localization;
import unnamed.MainWindow;
import unnamed.ModuleHandle;
import unnamed.ObservableValue;
import unnamed.Screenset;
import unnamed.TransportToolbar;
import unnamed.RangeParameterType;
import unnamed.ValueNode;
import unnamed.TrackChannelType;
import unnamed.TransportType;

/**
 * The running program: it opens the main window on the UI thread and ends when that window is
 * closed.
 */
public final class Application extends App {
    private final Display display;
    private final LicenseState licenseState = new LicenseState();
    /**
     * Initialized with the fields, so the modules are installed while the constructor runs, before
     * start.
     */
    private final ModuleHandle modules = installModules();
    private final ProductInfo productInfo = new ProductInfo();
    private final Input input = new Input();
    private final ControllerServices controllerServices = new ControllerServices();
    /**
     * Set true by connectToAudioEngine on its first call, and false by terminateAudioEngine.
     */
    private final ObservableValue<Boolean> audioEngineRunning = new ObservableValue<>(Boolean.FALSE);
    /** The engine's ends of the documents' connections, while its process runs. */
    private final List<EngineStandIn> audioEngineConnections = new ArrayList<>();
    /** The account that the engine's process takes a login with; each process has its own. */
    private Config audioEngineAccount;
    private final DocumentFiles documentFiles = new DocumentFiles(this);
    private MainWindow mainWindow;
    private DocumentContext document;
    private TransportToolbar toolbar;
    private Preferences preferences;
    private WidgetTheme theme;
    /** The services of each project whose editors ask for them. */
    private final Map<Project, CoreApp> coreApps = new WeakHashMap<>();

    /**
     * Private: only main creates the program, and App's constructor records it as the instance.
     */
    private Application(final Display display) {
        this.display = display;
    }

    /** Starts the program. */
    public static void main(final String[] args) {
        final Application application = new Application(Display.open());
        // start is not called here but passed to invokeLater; every field that start sets stays
        // null until that call runs it.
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
        TransportType.install(handle);
        TrackChannelType.install(handle);
        RangeParameterType.install(handle);
        DeviceParameterType.install(handle);
        FloatCommonAtoms.register(handle);
        // Runs after every install and register call; a new module's call belongs above it.
        handle.completeRegistration();
        return handle;
    }

    /**
     * Same value as getInstance: null before construction and after exit.
     */
    public static Application get() {
        return getInstance();
    }

    private void start() {
        // The objects of the preferences, the theme and the document belong to the UI thread
        preferences = new Preferences();
        theme = WidgetTheme.create();
        mainWindow = MainWindow.open(display);
        mainWindow.getFileMenu().addPart(documentFiles::addItems);
        // The keys of the File and Edit menus' actions, as the user's key mappings give them
        final KeyShortcuts shortcuts = mainWindow.getShortcuts();
        // The same three actions as the File menu items that documentFiles adds above.
        shortcuts.addAction("new", documentFiles::newDocument);
        shortcuts.addAction("open", documentFiles::open);
        shortcuts.addAction("save", documentFiles::save);
        // The lambdas read the document field when the key is pressed, so undo and redo act on
        // whichever document is shown then, not the one shown at start.
        shortcuts.addAction("undo", () -> document.undo());
        shortcuts.addAction("redo", () -> document.redo());
        try {
            shortcuts.setMappings(KeyShortcuts.load(
                    new File(System.getProperty("user.home"), ".drarovan-studio/shortcuts")));
        } catch (final IOException | SerializationException e) {
            Platform.LOG.error("The key mappings cannot be read; the actions have no keys", e);
        }
        // The controller that the system property names, "name:id,id", shows the parameters of those ids
        final String controller = System.getProperty("drarovan.controller");
        if (controller != null) {
            // For name:1,2 the limit of 2 splits only at the first colon, giving the name and the
            // ids 1 and 2.
            final String[] nameAndIds = controller.split(":", 2);
            new ControllerStandIn(controllerServices.getHost().connect(nameAndIds[0]), nameAndIds[1].split(","));
        }
        // Comes last, because showDocument reads preferences and mainWindow, both set above.
        showDocument(new DocumentContext(new DocumentCore()));
    }

    /**
     * The document takes the place of the one shown, which lets go of the audio engine and of its
     * history: the window shows the transport toolbar of the document over the screenset's panels,
     * which show the document.
     */
    public void showDocument(final DocumentContext newDocument) {
        // Null only before the first document is shown; otherwise the old toolbar is disposed and
        // the old document is released from the engine before it is closed.
        if (document != null) {
            toolbar.dispose();
            document.getCore().deactivateAudioEngine(null);
            document.close();
        }
        document = newDocument;
        // A new toolbar is made for each document, since the old one was disposed above.
        toolbar = TransportToolbar.create(document, mainWindow, false);
        toolbar.setWeight(0);
        final Screenset screenset = DualMonitorArrangerMixerScreenset.createScreenset();
        screenset.setTouchInput(preferences.touchInputMode().getBoolValue());
        screenset.setDocument(document);
        final GlassPaneContainer content = GlassPaneContainer.create();
        content.setLayout(LinearLayout.verticalOf(0, toolbar, screenset), null);
        mainWindow.setContent(content);
    }

    /** @return the document that the main window shows. */
    public DocumentContext getDocument() {
        return document;
    }

    /** @return what opens and saves the documents' files. */
    public DocumentFiles getDocumentFiles() {
        return documentFiles;
    }

    /** Ends the program: the main window closes, and with it the UI thread. */
    public void exit() {
        // Checked only when assertions are enabled.
        assert isApplicationThread();
        // The engine's connections close while the window still exists; clearInstance comes last,
        // so getInstance returns null only once everything is torn down.
        terminateAudioEngine();
        mainWindow.close();
        mainWindow = null;
        clearInstance();
    }

    public boolean isApplicationThread() {
        // True on AWT's event dispatch thread.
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

    /** @return the services of the program for the project, the same each time. */
    public CoreApp getCoreApp(final Project project) {
        // computeIfAbsent passes the project to CoreApp's constructor on its first request and
        // returns the stored one afterwards.
        return coreApps.computeIfAbsent(project, CoreApp::new);
    }

    /** @return the services of the program for the project of the document. */
    public CoreApp forContext(final DocumentContext context) {
        return getCoreApp(context.getProject());
    }

    /** @return a handle of the document. */
    public DocumentHandle getHandle(final DocumentCore document) {
        // Unlike getCoreApp, nothing is cached: each call makes a new handle.
        return new DocumentHandle(document);
    }

    /** @return whether the audio engine's process runs; documents join it when they activate it. */
    public ObservableValue<Boolean> audioEngineRunning() {
        return audioEngineRunning;
    }

    /**
     * @return a new connection to the audio engine, whose process starts where it does not run;
     *         the engine takes requests on it once it is logged in to with the engine's account.
     */
    public Connection connectToAudioEngine() {
        // The account is made only when the engine is not marked running, so every connection
        // until terminateAudioEngine shares one account.
        if (!audioEngineRunning.get()) {
            audioEngineAccount = new Config(System.getProperty("user.name"), UUID.randomUUID().toString(),
                    "flt-engine-answers");
            audioEngineRunning.set(Boolean.TRUE);
        }
        // Closed engine ends are dropped on each new connection, so the list keeps the open ends
        // plus any that closed since the last call.
        audioEngineConnections.removeIf(EngineStandIn::isClosed);
        // Of the linked pair, the engine side ends[1] goes to EngineStandIn.start and the caller
        // gets ends[0].
        final Connection[] ends = Connection.pair();
        audioEngineConnections.add(EngineStandIn.start(modules, ends[1], audioEngineAccount));
        return ends[0];
    }

    /** @return a new connection to the note input host of the audio engine's newest connection, for the source. */
    public Socket connectToNoteInput(final String source) throws IOException {
        // Takes the last entry, so a prior connectToAudioEngine is needed: with an empty list the
        // index is -1 and get throws IndexOutOfBoundsException.
        return audioEngineConnections.get(audioEngineConnections.size() - 1).connectNoteInput(source);
    }

    /** @return the account of the audio engine's process, while it runs. */
    public Config getAudioEngineAccount() {
        return audioEngineAccount;
    }

    /** @return the engine's ends of the documents' connections, while its process runs. */
    public List<EngineStandIn> getAudioEngineConnections() {
        // A read-only view: it follows later changes to the list, but callers cannot change it.
        return Collections.unmodifiableList(audioEngineConnections);
    }

    /** @return the program's modules, whose types the documents and the engine share. */
    public ModuleHandle getModules() {
        return modules;
    }

    /** Ends the audio engine's process: every document lets go of it, and its connections close. */
    public void terminateAudioEngine() {
        // With nothing running the loop has nothing to close; nulling the account makes the next
        // connectToAudioEngine create a new one.
        audioEngineRunning.set(Boolean.FALSE);
        for (final EngineStandIn connection : audioEngineConnections) {
            connection.close();
        }
        audioEngineConnections.clear();
        audioEngineAccount = null;
    }

    public LicenseState getLicenseState() {
        return licenseState;
    }

    /** @return the value node of values that have none of their own: none, as the program makes no value node. */
    public ValueNode getDefaultNode() {
        return null;
    }
}
