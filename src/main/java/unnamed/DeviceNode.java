package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * A device or a parameter of one as its type hands it out.
 */
public interface DeviceNode extends CoreNode {
}
