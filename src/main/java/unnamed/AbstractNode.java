/*
 * Declares only abstract accessors, adding nothing to CellDescriptor but these obligations. Each
 * subclass must supply the node as every one of these types, so that callers ask for the form they
 * need instead of casting.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * A node shown as a cell, under the names by which it hands out its type and its copies.
 */
public abstract class AbstractNode extends CellDescriptor {
    public abstract ModelView asLayer();

    public abstract AbstractNode asBase();

    public abstract AbstractPreferences asHolder();

    public abstract CoreNode asCell();

    public abstract RegionView asRegion();

    public abstract BoundsView asBounds();

    public abstract EditorProperty asLayout();

    public abstract CellDescriptor asDescriptor();

    public abstract ChildType asIndexView();

    public abstract ChildHandle asSlotDescriptor();

    public abstract BrowserView asRow();

    public abstract Widget asSlot();

    public abstract ColumnView asColumn();

    public abstract BaseObject2 asCellView();

    public abstract ObjectRef asItemState();

    public abstract NamedPropertyHolder asItemView();
}
