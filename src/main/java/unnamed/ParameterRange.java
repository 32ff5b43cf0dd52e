package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * A parameter as its type hands it out as the node of a range of values.
 */
public interface ParameterRange extends CoreNode {
}
