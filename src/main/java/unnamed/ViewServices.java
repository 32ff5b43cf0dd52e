/*
 * Keeps one registry of style nodes per name for the whole program, reached only through
 * getInstance.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * What the views share: the styles of their kinds, one for each name.
 */
public final class ViewServices {
    private static final ViewServices INSTANCE = new ViewServices();

    private final Map<String, StyleNode> styles = new HashMap<>();

    private ViewServices() {
    }

    public static ViewServices getInstance() {
        return INSTANCE;
    }

    /** @return the services, as what finds the styles. */
    public ViewServices getStyles() {
        return this;
    }

    /** @return the style of the name, the same each time. */
    public StyleNode find(final String name) {
        // computeIfAbsent builds a StyleNode from the name on the first request only, so later
        // finds of that name return the same object.
        return styles.computeIfAbsent(name, StyleNode::new);
    }
}
