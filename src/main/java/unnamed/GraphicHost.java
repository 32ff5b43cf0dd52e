package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * A widget that paints a graphic: it hands out its type and itself under the names by which the
 * generated code reaches them.
 */
public interface GraphicHost {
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
