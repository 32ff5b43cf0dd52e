/*
 * Adapts a NameParam to SelectionAdapter: the container is the param's ref, there is no parent
 * node, and the provider is looked up by the param's own id, not its ref's.
 */
package unnamed;

import com.drarovan.flt.app.ProviderRegistry;
import com.drarovan.ramona.core.NameParam;
import com.drarovan.ramona.core.ObjectRef;

final class TrackSelectionAdapter implements SelectionAdapter {
    final NameParam track;

    TrackSelectionAdapter(final NameParam param) {
        this.track = param;
    }

    @Override
    public ObjectRef getContainer() {
        return this.track.getRef();
    }

    @Override
    public ParentNode getParent() {
        return null;
    }

    @Override
    public ProviderHandle getProvider() {
        return ProviderRegistry.getInstance().providerFor(this.track.getId());
    }
}
