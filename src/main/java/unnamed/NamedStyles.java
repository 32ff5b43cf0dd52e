/*
 * Caches styles by name and builds each one with the given factory on its first request.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * The styles of one kind that a theme gives by name, each made once, when it is first asked for.
 */
public class NamedStyles<S> {
    private final Function<String, S> factory;
    private final Map<String, S> styles = new HashMap<>();

    public NamedStyles(final Function<String, S> factory) {
        this.factory = factory;
    }

    public S get(final String name) {
        // computeIfAbsent calls the factory once per name; a factory that returns null stores
        // nothing and is asked again on the next request.
        return styles.computeIfAbsent(name, factory);
    }

    /** @return the style that widgets take where they name none. */
    public S getDefault() {
        return get("Default");
    }
}
