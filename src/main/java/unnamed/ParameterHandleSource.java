package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * A parameter as its type hands it out as the source of the handles of its values.
 */
public interface ParameterHandleSource extends CoreNode {
}
