package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * A node of the object model, under the name by which the generated code hands it out.
 */
public interface NodeRef extends CoreNode, MutedDescriptor, ChildHandle {
}
