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

	/** The child went into the list that the container follows, at the index. */
	void childInserted(ContainerChild child, int index);

	/** The child is about to leave the list that the container follows, from the index. */
	void childRemoved(ContainerChild child, int index);

	// The accessors by which the container's list listener reaches it.

	static void access$1400(final ItemContainer container, final ContainerChild child, final int index) {
		container.childInserted(child, index);
	}

	static void access$1500(final ItemContainer container, final ContainerChild child, final int index) {
		container.childRemoved(child, index);
	}
}
