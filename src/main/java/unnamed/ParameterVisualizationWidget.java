/*
 * Lets one widget be handled under several types: the as... methods return it as a Widget,
 * CoreNode, BaseObject2 or ObjectRef, and the get...Type methods return related type objects.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * A widget that shows a controller's parameter on the program's display of the control surface,
 * and its type, under the names by which the generated code hands them out.
 */
public interface ParameterVisualizationWidget {
    BrowserView getViewType();

    Widget asWidget();

    AbstractPreferences getPreferencesType();

    CoreNode asCoreNode();

    ColumnView getColumnViewType();

    BaseObject2 asBaseObject();

    ObjectRef asObjectRef();

    NamedPropertyHolder getPropertyHolderType();

    Object clone();
}
