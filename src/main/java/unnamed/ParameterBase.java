package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * A parameter of the object model.
 */
public interface ParameterBase extends CoreNode, ParameterHandle {
}
