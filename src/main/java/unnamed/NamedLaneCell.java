/*
 * Core node type that adds a single getter returning its display name.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

public interface NamedLaneCell extends CoreNode
{
	
	String getDisplayName();
}
