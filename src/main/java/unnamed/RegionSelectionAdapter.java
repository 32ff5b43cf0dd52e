/*
 * Adapts a RegionRef to SelectionAdapter: the container is the region's ref, there is no parent
 * node, and ProviderRegistry looks up the provider by that ref's id.
 */
package unnamed;

import com.drarovan.flt.app.ProviderRegistry;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.RegionRef;

final class RegionSelectionAdapter implements SelectionAdapter {
    final RegionRef region;

    RegionSelectionAdapter(final RegionRef parent) {
        this.region = parent;
    }

    @Override
    public ObjectRef getContainer() {
        return this.region.getRef();
    }

    @Override
    public ParentNode getParent() {
        return null;
    }

    @Override
    public ProviderHandle getProvider() {
        return ProviderRegistry.getInstance().providerFor(this.region.getRef().getId());
    }
}
