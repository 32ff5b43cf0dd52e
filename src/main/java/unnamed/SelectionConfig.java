package unnamed;

import com.drarovan.ramona.core.ObjectRef;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * What a selection holds selected, and the key bindings that it puts its keys into.
 */
public class SelectionConfig {
    private final Set<Object> selected = new LinkedHashSet<>();
    private final KeyBindings keyBindings;

    public SelectionConfig(final KeyBindings keyBindings) {
        this.keyBindings = keyBindings;
    }

    public KeyBindings getKeyBindings() {
        return keyBindings;
    }

    public boolean isSelected(final Object item) {
        return selected.contains(item);
    }

    public void select(final ObjectRef item) {
        selected.add(item);
    }
}
