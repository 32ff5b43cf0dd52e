/*
 * Binds the program's actions to keys from a mappings snapshot and runs them when their key is
 * pressed. addAction registers a Runnable by id. setMappings attaches to the snapshot, listens for
 * its changes and rebinds every action. rebind clears an id's old key, then binds its current key
 * text when that text is set, not empty and not switched off through id plus ENABLED. keyPressed
 * turns the key code and modifiers into the same text form and looks it up as a one-step KeyPath.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.windowing_system.InputEvent;

import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The keys of the program's actions: a key that the shortcut mappings bind to an action runs it.
 * The mappings give the key of each action by the action's id, as text ("Ctrl+Z"); the
 * {@link KeyBindings} find the action of a key pressed, and follow the mappings as they change.
 */
public class KeyShortcuts {
    /** The kind of the library of the program's key mappings. */
    public static final String KIND = "keys";
    /** The keys that the built-in mappings give the actions of the File and Edit menus. */
    static final Map<String, String> DEFAULT_KEYS = Map.of("new", "Ctrl+N", "open", "Ctrl+O", "save", "Ctrl+S",
            "undo", "Ctrl+Z", "redo", "Ctrl+Shift+Z");
    /** The end of the token under which the mappings keep whether an action's key is on: false is off. */
    static final String ENABLED = ".enabled";

    /**
     * Maps key text, as one-step KeyPaths, to the action's Runnable.
     */
    private final KeyBindings bindings = new KeyBindings();
    private final Map<String, Runnable> actions = new LinkedHashMap<>();
    /** The key that each action is bound to now. */
    private final Map<String, KeyPath> boundKeys = new HashMap<>();
    /**
     * Null until setMappings runs; until then rebind binds nothing.
     */
    private MappingsSnapshot mappings;
    private ShortcutMappings document;

    /**
     * @return the mappings of the library of the folder, whose built-in entry gives the
     *         {@link #DEFAULT_KEYS}
     */
    public static ShortcutMappings load(final File folder) throws IOException, InvalidDocumentException {
        // The library's built-in entry is the file Default.json inside the folder.
        final MappingsLibrary library = new MappingsLibrary(KIND, folder,
                new MappingsEntry("Default", new File(folder, "Default.json"), false));
        final MappingsSnapshot defaults = new MappingsSnapshot();
        // Each action id becomes an attribute holding its key text, such as undo = Ctrl+Z.
        DEFAULT_KEYS.forEach(defaults::setAttribute);
        // DEFAULT_KEYS are written to the default entry's file on every call.
        library.save(defaults, library.getDefault().getFile());
        return ShortcutMappings.create(library);
    }

    /** The keys follow the mappings in use of the document, from now on. */
    public void setMappings(final ShortcutMappings document) {
        this.document = document;
        mappings = document.valueObservers;
        // The listener strips the ENABLED suffix, so a change to undo.enabled rebinds undo; the
        // event is cast to the changed token as a String.
        mappings.addListener(event -> rebind(((String) event).replace(ENABLED, "")));
        // Rebinds the actions that were added before any mappings were set.
        actions.keySet().forEach(this::rebind);
    }

    /** @return the mappings in use, or null before they are set. */
    public ShortcutMappings getMappings() {
        return document;
    }

    /** @return the ids of the actions, in the order they were added. */
    public java.util.Set<String> getActionIds() {
        return actions.keySet();
    }

    /** The action of the id runs when its key is pressed. */
    public void addAction(final String id, final Runnable action) {
        actions.put(id, action);
        // An action added after setMappings gets its key at once; one added before stays unbound
        // until setMappings runs.
        rebind(id);
    }

    /**
     * A key went down that no widget used: it runs the action bound to it.
     *
     * @return whether an action was bound to it
     */
    public boolean keyPressed(final int keyCode, final int modifiers) {
        // The pressed key becomes a one-step path under EMPTY, the same shape that rebind binds,
        // so equal key text decides the match.
        final BindingMatch match = bindings.resolve(new KeyPath(KeyPath.EMPTY, keyText(keyCode, modifiers)));
        if (match == null) {
            return false;
        }
        ((Runnable) match.getValue()).run();
        return true;
    }

    /** @return the key as the mappings write it: the held keys, then the key, joined by "+". */
    public static String keyText(final int keyCode, final int modifiers) {
        final StringBuilder text = new StringBuilder();
        // Modifiers are always appended in the order Ctrl, Alt, Shift, Meta, so mapping text must
        // use the same order; Ctrl and Shift with Z give Ctrl+Shift+Z, which matches the redo
        // default.
        if ((modifiers & InputEvent.CONTROL) != 0) {
            text.append("Ctrl+");
        }
        if ((modifiers & InputEvent.ALT) != 0) {
            text.append("Alt+");
        }
        if ((modifiers & InputEvent.SHIFT) != 0) {
            text.append("Shift+");
        }
        if ((modifiers & InputEvent.META) != 0) {
            text.append("Meta+");
        }
        // The key's own name comes from java.awt KeyEvent.getKeyText.
        return text.append(KeyEvent.getKeyText(keyCode)).toString();
    }

    /** The action of the id takes the key that the mappings give it now, or none while they keep it off. */
    private void rebind(final String id) {
        // The old binding is removed first, so a changed or cleared key never keeps running the
        // action.
        final KeyPath before = boundKeys.remove(id);
        if (before != null) {
            bindings.bind(before, null);
        }
        final Runnable action = actions.get(id);
        // While mappings is null no key is found, so nothing is bound.
        final Object key = mappings == null ? null : mappings.getAttribute(id);
        // Binds only a non-empty String key whose enabled flag is not an explicit FALSE. A missing
        // key, an empty one or FALSE leaves the action unbound, while no enabled value at all
        // counts as on.
        if (action != null && key instanceof String text && !text.isEmpty()
                && !Boolean.FALSE.equals(mappings.getAttribute(id + ENABLED))) {
            final KeyPath path = new KeyPath(KeyPath.EMPTY, text);
            bindings.bind(path, action);
            // Recorded so that the next rebind of this id can clear it.
            boundKeys.put(id, path);
        }
    }
}
