/*
 * Keeps an owner's reference registered on list items while they sit in a container of the owner's
 * kind. The adapter callbacks insertedItem and aboutToRemoveItem cast the raw item to ListItem and
 * forward it. When the kind matches, owner.reference is added to or removed from the item's
 * default reference, and then the owner is notified.
 */
package unnamed;

class ItemChangeListener extends ListChangeAdapter
{
	final ListOwner owner;
	ItemChangeListener( final ListOwner list ) {
		this.owner = list;
	}

	// Only items whose container is of the owner's kind are tracked.
	protected void onItemInserted(final ChangeEvent event, final ListItem item, final int index) {
		final ContainerKind myKind = this.owner.getItemKind();
		if (item.getContainer().getKind() == myKind)
			this.addItemToOwner(item, myKind);
	}

	protected void onItemRemoved(final ChangeEvent event, final ListItem item, final int index) {
		final ContainerKind myKind = this.owner.getItemKind();
		if (item.getContainer().getKind() == myKind)
			this.removeItemFromOwner(item, myKind);
	}

	private void addItemToOwner(final ListItem item, final ContainerKind myKind) {
		item.getItem().getDefaultReference().add(this.owner.reference);
		this.owner.notifyChanged();
	}

	private void removeItemFromOwner(final ListItem item, final ContainerKind myKind) {
		item.getItem().getDefaultReference().remove(this.owner.reference);
		this.owner.notifyChanged();
	}

	@Override
	protected void aboutToRemoveItem(
			final ChangeEvent event, final Object item, final int index) {
		// An item that is not a ListItem throws ClassCastException at this cast.
		this.onItemRemoved(event, (ListItem)item, index);
	}

	@Override
	protected void insertedItem(final ChangeEvent event, final Object item, final int index) {
		// The same cast applies on insertion, so non-ListItem items fail here too.
		this.onItemInserted(event, (ListItem)item, index);
	}
}
