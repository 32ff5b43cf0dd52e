/*
 * An immutable pair of where a request comes from and the node type it targets, both stored as
 * given, null included.
 */
package unnamed;

/**
 * A request to resolve: where it comes from, and the type of the nodes that it is for.
 */
public class Request {
    private final RequestSource source;
    private final Class<?> targetType;

    public Request(final RequestSource source, final Class<?> targetType) {
        this.source = source;
        this.targetType = targetType;
    }

    public RequestSource getSource() {
        return source;
    }

    public Class<?> getTargetType() {
        return targetType;
    }
}
