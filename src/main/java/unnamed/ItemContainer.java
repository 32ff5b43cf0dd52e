package unnamed;

import java.util.List;

/**
 * Positional access to an ordered collection of ContainerItem entries.
 */
public interface ItemContainer extends com.drarovan.ramona.core.CoreNode
{
	List getItems();

	com.drarovan.ramona.core.ChildRef getItemList();

	int size();

	ContainerItem get(int item);

	int indexOf(ContainerItem item);
}
