package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * A node of the object model that belongs to a control surface.
 */
public interface SurfaceComponent extends CoreNode {
}
