/*
 * Builds one mapping node per action and stores each action's key as an attribute of the shortcut
 * mappings' snapshot, under the action's name. setKey keeps a key on at most one action by
 * clearing it from every other action before binding it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The mappings of the computer keyboard: one per action of the program, from the action to the
 * key that the shortcut mappings give it.
 */
public class KeyboardHandler extends MappingGroup {
    private final ShortcutMappings document;
    /**
     * Filled once in the constructor, in the order of the given actions; getMappings returns this
     * same list.
     */
    private final List<MappingNode> nodes = new ArrayList<>();

    public KeyboardHandler(final KeyMappingDocument owner, final ShortcutMappings document,
            final Collection<String> actions) {
        this.document = document;
        for (final String action : actions) {
            nodes.add(new KeyMappingNode(owner, this, action));
        }
    }

    @Override
    public List<MappingNode> getMappings() {
        return nodes;
    }

    /** @return the mappings that the keys are kept in. */
    public MappingsSnapshot getSnapshot() {
        return document.valueObservers;
    }

    /** @return the key of the action, or "" where it has none. */
    public String getKey(final String action) {
        // A missing attribute, or one that is not a String, reads as "".
        return getSnapshot().getAttribute(action) instanceof String key ? key : "";
    }

    /**
     * The action takes the key, or none for "". A key runs one action, so another action that the
     * key was bound to loses it first.
     */
    public void setKey(final String action, final String key) {
        final MappingsSnapshot keys = getSnapshot();
        if (!key.isEmpty()) {
            // The loop runs over a copy of the tokens, so clearing attributes inside it cannot
            // disturb the iteration. For example, giving "export" a key that "save" holds clears
            // "save" first. An empty key skips this loop and clears only the action's own binding.
            for (final String other : new ArrayList<>(keys.getAttributeTokens())) {
                if (!other.equals(action) && key.equals(keys.getAttribute(other))) {
                    keys.setAttribute(other, null);
                }
            }
        }
        keys.setAttribute(action, key.isEmpty() ? null : key);
    }
}
