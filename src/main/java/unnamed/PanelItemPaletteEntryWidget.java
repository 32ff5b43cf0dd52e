/*
 * Wraps one panel item as a palette entry cell. The static factory builds the descriptor and then
 * records the item. The getters hand back that item and three object references, which are kept in
 * protected fields so that subclasses can set them.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * The entry of one item of a panel in the palette of panel items.
 */
public class PanelItemPaletteEntryWidget extends CellDescriptor {
    protected ChangeEvent3 panelItem;
    protected ObjectRef linkedObject;
    protected ObjectRef referencedObject;
    protected ObjectRef attachedObject;

    public static PanelItemPaletteEntryWidget create(final ChangeEvent3 item) {
        final PanelItemPaletteEntryWidget widget = new PanelItemPaletteEntryWidget();
        // The descriptor is set up before the item is stored. The item is kept as given, so a null
        // item gives an entry whose getPanelItem returns null.
        widget.initDescriptor();
        widget.panelItem = item;
        return widget;
    }

    /** @return the item of the panel that the entry stands for (id 9344). */
    public ChangeEvent3 getPanelItem() {
        return panelItem;
    }

    /** @return the object that the entry shows (id 7598). */
    public ObjectRef getLinkedObject() {
        return linkedObject;
    }

    /** @return the object that the entry is shown in (id 7605). */
    public ObjectRef getReferencedObject() {
        return referencedObject;
    }

    /** @return the object that the entry shows over its own (id 7661). */
    public ObjectRef getAttachedObject() {
        return attachedObject;
    }
}
