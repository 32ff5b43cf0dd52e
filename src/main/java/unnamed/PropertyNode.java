package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * An object of the object model, under the name by which the generated code hands it out.
 */
public interface PropertyNode extends CoreNode {
}
