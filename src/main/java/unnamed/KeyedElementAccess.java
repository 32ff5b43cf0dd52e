/*
 * Declares accessors that hand out a keyed element and its types under each name the element is
 * known by: cell, core node, keyed node, child, widget, object reference and property holder.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * The views of a {@link BaseKeyedElement}: its type, its setting and the element under their names.
 */
public interface KeyedElementAccess {
    KeyedElementBaseType getKeyedElementBaseType();

    KeyedElementBase asKeyedElementBase();

    TypeDescriptor getType();

    ValueSettingBase getValueSettingBase();

    CoreNode asCoreNode();

    KeyedNodeType getKeyedNodeType();

    KeyedNode asKeyedNode();

    CellDescriptor asCellDescriptor();

    ChildType getChildType();

    ChildHandle asChildHandle();

    Widget asWidget();

    BaseObject2 asBaseObject();

    ObjectRef asObjectRef();

    NamedPropertyHolder getNamedPropertyHolder();
}
