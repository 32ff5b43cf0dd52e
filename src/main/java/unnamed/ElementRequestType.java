/*
 * An abstract request type, known by name and id, whose subclasses make the client request
 * objects; its DEFAULTS field points at the same list object as PROPERTIES, not a copy.
 */
package unnamed;

import java.util.List;

/**
 * The descriptor of the requests that set a pointer attribute to null ({@link ElementRequestBase}).
 */
public abstract class ElementRequestType extends RequestType implements ClientRequestType {
    /**
     * The list of all attributes, into which the types collect theirs.
     */
    protected static final List DEFAULTS = PROPERTIES;

    protected ElementRequestType(final String name, final int id) {
        super(name, id);
    }

    protected abstract ElementRequestBase createClientRequest();
}
