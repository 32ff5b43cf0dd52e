package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * A device of the document, under the name by which the generated code hands it out.
 */
public interface DeviceNode2 extends CoreNode, MutedDescriptor, ChildHandle {
}
