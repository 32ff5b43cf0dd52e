/*
 * Resolves a target to a handler: handle looks for a node of targetType under the owner's
 * container root and passes the resolution to a handler built for that node, or ends the
 * resolution when there is no owner or no node.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Handler;
import com.drarovan.flt.document.core.iface.Target;

public abstract class AbstractTargetResolver extends TargetResolverBase {
    protected AbstractTargetResolver() {
    }

    protected final void init(Request request) {
        super.init(request);
        this.createHandler(request.getSource().getHandle());
    }

    @Override
    public void handle(Resolution resolution, Target target) {
        OwnerType owner = target.getOwner();
        TrackNode node = owner != null ? (TrackNode)com.drarovan.ramona.core.NodeLookup.find(owner.getContainer().getRootNode(), this.targetType) : null;
        if (node == null) {
            resolution.end();
        } else {
            this.createHandler(node).handle(resolution);
        }

    }

    /**
     * Subclasses build the handler for a node; handle calls this anew for each resolved target,
     * and init calls it once for the request source.
     */
    protected abstract Handler createHandler(TrackNode node);
}
