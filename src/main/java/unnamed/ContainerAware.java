/*
 * Accessors through which generated code reaches a container widget's type, the widget itself, its
 * references and its spec, each under its own name, plus a clone.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * The views of a generated container widget: its type and itself, each under the names by which
 * the generated code asks for them.
 */
public interface ContainerAware {
    BrowserView getWidgetType();

    Widget getComponent();

    AbstractPreferences getPaintType();

    CoreNode getContainerBase();

    ColumnView getGraphicType();

    NodeObject getGraphicRef();

    ObjectRef getWidgetRef();

    NamedPropertyHolder getSpec();

    Object clone();
}
