/*
 * A request descriptor built from a name and an id; ATTRIBUTES is the same list object as
 * PROPERTIES, so additions to either show in both.
 */
package unnamed;

import java.util.List;

/**
 * The descriptor of a type of request.
 */
public class RequestTypeBase extends AbstractPreferences implements ContextView {
    /**
     * The list of all attributes, into which the request types collect theirs.
     */
    protected static final List ATTRIBUTES = PROPERTIES;

    protected RequestTypeBase(final String name, final int id) {
        super(name, id);
    }
}
