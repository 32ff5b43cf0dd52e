/*
 * Declares seven pairs, each a type getter and an as-method returning the parameter as the
 * matching model class. Implementers supply all fourteen methods, and nothing here links a type to
 * its object.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * A parameter that hands out its type and itself under the names by which the generated code
 * asks for them.
 */
public interface TypedParameter {
    ParameterBaseType getParameterBaseType();

    ParameterBase asParameterBase();

    CoreNodeType getCoreNodeType();

    CoreNode asCoreNode();

    ValueNodeType getValueNodeType();

    ValueNode asValueNode();

    ObservableNodeType getObservableNodeType();

    ObservableNode asObservableNode();

    WidgetType getWidgetType();

    Widget asWidget();

    ModelNodeType getModelNodeType();

    ModelNode asModelNode();

    ObjectRef asObjectRef();

    ObjectRefType getObjectRefType();
}
