/*
 * A single shared object giving access to the UI's text bundle, the default theme, the display,
 * the focus navigator and the shortcut-mapping libraries. Text lookups return null for a missing
 * key, or the key itself when going through translate. The theme and display are created lazily on
 * first request, under the object's lock. Running tasks on the UI thread is handed to
 * Platform.runLater.
 */
package unnamed;

import com.drarovan.base.platform.Platform;

import java.awt.EventQueue;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The UI's services: its texts, and its thread: work handed over from other threads runs on the
 * UI thread in the order it was queued.
 */
public final class Localization implements ParamValue {
    /**
     * Several static accessors return this same object under different names.
     */
    private static final Localization INSTANCE = new Localization();

    /** The pointer over something that a click acts on. */
    public static final com.drarovan.windowing_system.Cursor CLICK_CURSOR = com.drarovan.windowing_system.Cursors.ACTION;

    /** The texts of the UI by key: {@code strings.properties}. */
    private static final ResourceBundle TEXTS = ResourceBundle.getBundle("strings");

    private final FocusNavigator navigator = new FocusNavigator();
    private DefaultTheme defaultTheme;
    private com.drarovan.windowing_system.Display display;
    /**
     * A ConcurrentHashMap, so a null kind or library key throws a NullPointerException instead of
     * being stored.
     */
    private final java.util.Map<Object, MappingsLibrary> libraries = new java.util.concurrent.ConcurrentHashMap<>();

    private Localization() {
    }

    /** @return what chooses where the focus goes. */
    public FocusNavigator getNavigator() {
        return navigator;
    }

    /** @return the text of the key, or null where the texts hold none (callers fall back then). */
    public static String get(final String key) {
        try {
            return TEXTS.getString(key);
        } catch (final MissingResourceException e) {
            // A missing key is reported as null, not as an exception.
            return null;
        }
    }

    /** @return the text of the key with the arguments put in for {0}, {1}, ... */
    public static String get(final String key, final Object... arguments) {
        // Goes through translate, so a missing key becomes the pattern itself. MessageFormat's
        // rules then apply: single quotes escape braces, and {0} is replaced by the first
        // argument.
        return MessageFormat.format(translate(key), arguments);
    }

    /** @return the text of the key, or the key itself where the texts hold none. */
    public static String translate(final String key) {
        final String text = get(key);
        return text != null ? text : key;
    }

    public static String getString(final String key) {
        return translate(key);
    }

    public static Localization getInstance() {
        return INSTANCE;
    }

    public static Localization current() {
        return INSTANCE;
    }

    /** Whether the language of the UI's texts reads from right to left. */
    public boolean isRightToLeft() {
        // The direction follows the locale the bundle was loaded for, not the platform default.
        return !java.awt.ComponentOrientation.getOrientation(TEXTS.getLocale()).isLeftToRight();
    }

    void addLibrary(final MappingsLibrary library) {
        // Keyed by getKinds(), so a second library with equal kinds replaces the first.
        libraries.put(library.getKinds(), library);
    }

    /** @return the library of shortcut mappings of the kind, or null. */
    public MappingsLibrary findLibrary(final Object kind) {
        return libraries.get(kind);
    }

    /** Logs the text of the key with the arguments; the last argument may be the cause. */
    public void reportError(final String key, final Object[] arguments) {
        // With arguments {"a.txt", exception} the cause is that exception, while it still fills
        // {1} in the text. An empty array gives no cause.
        final Object last = arguments.length == 0 ? null : arguments[arguments.length - 1];
        Platform.LOG.error(get(key, arguments), last instanceof Throwable cause ? cause : null);
    }

    /** @return the theme that the program's widgets take where their tree gives none. */
    public synchronized DefaultTheme getDefaultTheme() {
        // Made on first request; the synchronized method ensures that only one theme is created.
        if (defaultTheme == null) {
            defaultTheme = DefaultTheme.create();
        }
        return defaultTheme;
    }

    /** The queue of the UI thread. */
    public static Localization getUiQueue() {
        return INSTANCE;
    }

    /** The executor that runs tasks on the UI thread. */
    public static Localization getExecutor() {
        return INSTANCE;
    }

    /** @return the display that the program shows its windows on. */
    public synchronized com.drarovan.windowing_system.Display getDisplay() {
        if (display == null) {
            // Opened on first request and kept for the life of the program.
            display = com.drarovan.windowing_system.Display.open();
        }
        return display;
    }

    /** Whether the calling thread may use the UI now: it is the UI thread. */
    public boolean isReady() {
        return EventQueue.isDispatchThread();
    }

    /** Runs the task on the UI thread, after the work already queued. */
    public void invokeLater(final Runnable task) {
        Platform.runLater(task);
    }

    /** Queues the task to run on the UI thread. */
    public void enqueue(final Runnable task) {
        Platform.runLater(task);
    }
}
