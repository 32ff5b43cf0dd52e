package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The types that a module registered, in the order of their registration.
 */
public class ModuleSource {
    private final List<AbstractPreferences> types = new ArrayList<>();

    void add(final AbstractPreferences type) {
        types.add(type);
    }

    public List<AbstractPreferences> getTypes() {
        return Collections.unmodifiableList(types);
    }
}
