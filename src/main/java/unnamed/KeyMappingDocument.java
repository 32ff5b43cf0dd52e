/*
 * Shows the shortcut mappings to a mapping browser. There is a single KeyboardHandler group, built
 * from the mappings and the action ids. The browser's layout state is kept here, and its selection
 * is the document's selection.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.MappingDocument;
import com.drarovan.ramona.core.ObjectRef;

import java.util.Collection;
import java.util.List;

/**
 * The program's shortcut mappings as a mapping browser shows them: one group, the computer
 * keyboard, with the key of each action.
 */
public class KeyMappingDocument implements MappingDocument {
    private final LayoutState browserState = new LayoutState();
    private final KeyboardHandler keyboard;

    public KeyMappingDocument(final ShortcutMappings mappings, final Collection<String> actions) {
        // Passes this while the constructor is still running; browserState is already set by its
        // initializer, but keyboard is not yet assigned.
        keyboard = new KeyboardHandler(this, mappings, actions);
    }

    public KeyboardHandler getKeyboard() {
        return keyboard;
    }

    @Override
    public LayoutState getBrowserState() {
        return browserState;
    }

    @Override
    public Object getSelection() {
        // The selection lives only in the browser state; the document keeps no copy.
        return browserState.getSelection();
    }

    @Override
    public List<MappingGroup> getGroups() {
        // Returns a new immutable one-element list on each call.
        return List.of(keyboard);
    }

    /** A key offers no values of its own. */
    @Override
    public List<?> getSourceValues(final ObjectRef source, final Object mapping) {
        return List.of();
    }
}
