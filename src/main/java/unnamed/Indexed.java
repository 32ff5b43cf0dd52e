package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * A node of the object model that is kept in an index.
 */
public interface Indexed extends CoreNode {
}
