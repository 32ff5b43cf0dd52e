/*
 * Hands out the object's views and type descriptors, and the object itself under each of the
 * model's types, so callers reach every facet through one interface.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * A widget of the object model that hands out its type and itself under the model's names.
 */
public interface Renderable {
    BrowserView getBrowserView();

    ColumnView getColumnView();

    CoreType getCoreType();

    NamedPropertyHolder getNamedPropertyHolder();

    Widget asWidget();

    CoreNode asCoreNode();

    BaseObject asBaseObject();

    ObjectRef asObjectRef();
}
