package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * A node of the object model that holds values, as the generated code hands it out.
 */
public interface ValueObject extends CoreNode {
}
