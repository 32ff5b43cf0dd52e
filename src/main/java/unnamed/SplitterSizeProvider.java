/*
 * Declares no members of its own and only extends CoreNode.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

public interface SplitterSizeProvider extends CoreNode {
}
