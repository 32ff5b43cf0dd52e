/*
 * Shows a container node to others: its type views and its port, its children by index and its
 * slots in core and object form. It also gives its sample data and child list, and its activate,
 * update and dispose steps.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.CoreObject;

import java.util.List;

/**
 * A container ({@link AbstractContainer}) as others see it: its type, itself as its type hands it
 * out, and its slots, under the model's names; and the three steps of its life, which it records.
 */
public interface ContainerView extends NodePort, CoreObject {
    ContextSource getContextSource();

    AbstractPreferences getContextView();

    ViewSource getViewSource();

    ChildNode getPortNode();

    NodePort getNodePort();

    CoreNode getCorePort();

    CoreObject getObjectPort();

    CoreNode getCoreChild(int index);

    CoreObject getObjectChild(int index);

    CoreNode getCoreSlots();

    CoreObject getObjectSlots();

    MultiSampleData getMultiSampleData();

    List getChildList();

    void activate();

    void update();

    boolean isDisposed();

    /**
     * @return whether the container takes no more observers and listeners: it is disposed.
     */
    default boolean isLocked() {
        // By default a container locks exactly when it is disposed, never before.
        return isDisposed();
    }
}
