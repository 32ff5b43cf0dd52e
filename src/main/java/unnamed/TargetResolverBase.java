package unnamed;

import com.drarovan.flt.document.core.iface.Target;

/**
 * Resolves a request for each target that it is handed: it looks for the nodes of the request's
 * target type.
 */
public abstract class TargetResolverBase {
    /** The type of the nodes that the resolver looks for, from its request. */
    protected Object targetType;
    private Request request;

    protected TargetResolverBase() {
    }

    protected void init(final Request request) {
        this.request = request;
        this.targetType = request.getTargetType();
    }

    public Request getRequest() {
        return request;
    }

    public abstract void handle(Resolution resolution, Target target);
}
