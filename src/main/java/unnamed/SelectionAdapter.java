/*
 * Three accessors that together place a selected object: its container, its parent node and its
 * provider.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * Adapts an object to a selection: where the selected object lies and who provides it.
 */
public interface SelectionAdapter {
    ObjectRef getContainer();

    ParentNode getParent();

    ProviderHandle getProvider();
}
