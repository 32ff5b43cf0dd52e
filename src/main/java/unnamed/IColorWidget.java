/*
 * Accessors that return the colour square or its type as several interface types, with clone made
 * public through the interface.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * The colour square and its type, under the names by which the generated code hands them out.
 */
public interface IColorWidget extends ValueObject {
    BrowserView getWidgetType();

    Widget asWidget();

    CoreNodeType getPropertyType();

    CoreNode asHandle();

    ColumnView getValueType();

    ValueObject asValueHandle();

    ObjectRef asDescriptor();

    NamedPropertyHolder getBaseType();

    Object clone();
}
