package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.ObjectNode;

/**
 * An object that an {@link ObjectAdapter} adapts, under the names of what it stands for.
 */
public interface AdapterNode extends ModelNode, ObjectNode, ValueNode, ItemNode, DataObject {
}
