/*
 * Initialization runs initialize, then init, then addProperties with the shared PROPERTIES list,
 * which initializeWith takes in; a subclass can override addProperties to change what is handed
 * on.
 */
package unnamed;

import java.util.List;

/**
 * The type of a routing destination: its passes run {@link #init()}, which hands the attributes
 * to {@link #addProperties(List)}.
 */
public class RoutingDestinationSetting extends AbstractPreferences {
    protected RoutingDestinationSetting(final String name, final int id) {
        super(name, id);
    }

    @Override
    public void initialize() {
        init();
    }

    public void init() {
        addProperties(PROPERTIES);
    }

    protected void addProperties(final List list) {
        initializeWith(list);
    }
}
