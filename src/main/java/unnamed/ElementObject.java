package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * An element of the object model that a type of editor widgets describes without being a widget
 * itself, under the name by which the generated code hands it out.
 */
public interface ElementObject extends CoreNode {
}
