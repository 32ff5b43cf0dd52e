/*
 * Adds to a linkable document item a locked flag that simply mirrors disposal and a hook that
 * adopts newly connected objects as children. Subclasses supply its core node, object reference,
 * clone and its views as other types.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * An item of a document, with the views of it and of its type that it hands out.
 */
public abstract class AbstractDocumentItem extends DeviceLinkable {
    /**
     * @return whether the item takes no more listeners: it is disposed.
     */
    public boolean isLocked() {
        // Locked and disposed are the same state here; there is no separate lock.
        return isDisposed();
    }

    /**
     * The object that the item is now connected to joins the item's context.
     */
    protected void registerConnection(final Object target) {
        adoptChild(target);
    }

    public abstract CoreNode coreNode();

    public abstract AbstractPreferences asPreferences();

    public abstract ObjectContext asObjectContext();

    public abstract AbstractDocumentItem asDocumentItem();

    public abstract DeviceContentsBase asContentsBase();

    public abstract DeviceSlot asDeviceSlot();

    public abstract ContextHolder asContextHolder();

    public abstract DeviceLinkable asLinkable();

    public abstract ObjectRef objectRef();

    public abstract NamedPropertyHolder asPropertyHolder();

    @Override
    public abstract Object clone();
}
