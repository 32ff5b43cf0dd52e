/*
 * Singleton selection behaviour for the note editor's channels. It is exclusive and never empty,
 * it is not persistent, shared or hierarchical, and it accepts only SelectableItem objects. Each
 * navigation method (first, last, next, previous and range) rebuilds an ordered list of ItemEntry
 * wrappers and then indexes into it. The list comes from the channel list of the nearest TrackNode
 * ancestor of the port. Because the list is rebuilt on every call, its order follows the track
 * settings' channel list, and this class keeps no list of its own.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.SelectionModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Channel selection used by the note editor.
 */
public class NoteEditorChannelSelection extends ChannelSelectionBase {

	/**
	 * The constructor is private, so getInstance is the only way to reach this single instance.
	 */
	private static final NoteEditorChannelSelection INSTANCE = new NoteEditorChannelSelection();

	public static NoteEditorChannelSelection getInstance() {
		return INSTANCE;
	}

	private NoteEditorChannelSelection() {
	}

	@Override
	public boolean isExclusive() {
		return true;
	}

	@Override
	protected void setup(final SelectionModel model, final SelectionConfig configuration) {
		super.setup(model, configuration);
	}

	@Override
	public boolean allowsEmpty() {
		return false;
	}

	@Override
	public boolean isPersistent() {
		return false;
	}

	@Override
	public boolean isShared() {
		return false;
	}

	@Override
	public boolean isHierarchical() {
		return false;
	}

	/**
	 * Gets the Element2 view of the item through adaptTo; the cast assumes adaptTo yields an
	 * Element2 for that class.
	 */
	public Element2 asWrapper(final SelectableItem item) {
		return (Element2) item.adaptTo(Element2.class);
	}

	public boolean isSelected(final NodePort port, final SelectableItem item) {
		return super.isSelectedItem(port, item);
	}

	@Override
	public boolean isSelectable(final NodePort port, final ObjectRef item) {
		return super.isSelectable(port, item);
	}

	@Override
	public boolean accepts(final ObjectRef item) {
		return item instanceof SelectableItem;
	}


	@Override
	protected void registerBindings(final SelectionModel model, final KeyBindings item) {
		super.registerBindings(model, item);
		// Adds four bindings on top of those the superclass registers; each pairs the bindings
		// object with two numeric codes.
		model.addBinding(item, 477, 1249);
		model.addBinding(item, 136, 10015);
		model.addBinding(item, 228, 10012);
		model.addBinding(item, 228, 4658);
	}

	@Override
	public EditorTarget getEditorTarget(final ChildNode entry) {
		// No editor target is provided for any entry.
		return null;
	}

	@Override
	public String getName() {
		return "note_editor_channel_selection";
	}
	
	
	@Override
	public SelectionEntry getFirst(final NodePort port, final SelectionEntry selection) {
		// Assumes the track has at least one channel; get(0) on an empty list throws
		// IndexOutOfBoundsException.
		return (SelectionEntry)getSelectionList((PortNode)port).get(0);
	}

	@Override
	public SelectionEntry getLast(final NodePort port, final SelectionEntry selection) {
		final List list = getSelectionList((PortNode)port);
		return (SelectionEntry)list.get(list.size() - 1);
	}

	@Override
	public SelectionEntry getNext(final NodePort port, final SelectionEntry selection, final boolean keepSelection) {
		final List list = getSelectionList((PortNode)port);
		final int i = list.indexOf(selection);
		// Returns null when the entry is absent (-1) or already last; with 3 entries, i = 2 has no
		// next.
		if (i < 0 || i == list.size() - 1) {
			return null;
		}
		return (SelectionEntry)list.get(i + 1);
	}

	@Override
	public SelectionEntry getPrevious(final NodePort port, final SelectionEntry selection, final boolean keepSelection) {
		final List list = getSelectionList((PortNode)port);
		final int i = list.indexOf(selection);
		// i <= 0 covers both a missing entry (-1) and the first entry (0).
		if (i <= 0) {
			return null;
		}
		return (SelectionEntry)list.get(i - 1);
	}

	@Override
	public void collectRange(final NodePort port, final SelectionEntry first, final SelectionEntry last, final Collection collection) {
		final List list = getSelectionList((PortNode)port);
		final int fi = list.indexOf(first);
		final int li = list.indexOf(last);
		// Both ends must be found, otherwise nothing is added. Min and max order the bounds, so
		// the ends may come in either order: indices 4 and 1 add entries 1 through 4 inclusive.
		if (fi >= 0 && li >= 0) {
			for (int i = Math.min(fi,li); i <= Math.max(fi,li); i++) {
				final SelectionEntry wrapper = (SelectionEntry)list.get(i);
				// Only ItemEntry wrappers contribute, and the collection receives the underlying
				// SelectableItem rather than the wrapper.
				if (wrapper instanceof ItemEntry) {
					final SelectableItem t = (SelectableItem)((ItemEntry)wrapper).getItem();
					collection.add(t);
				}
			}
		}
	}

	/**
	 * Builds a new list on each call, wrapping every raw channel item in an ItemEntry in
	 * channel-list order. If the port has no TrackNode ancestor, the assertion reports it and an
	 * empty list is returned.
	 */
	public static List getSelectionList(final PortNode node) {
		final List list = new ArrayList();
		final TrackNode track = (TrackNode)node.findAncestor(TrackNode.class);
		assert Assertions4.verify(track != null);
		if (track == null) {
			return list;
		}
		final List coll = getRawList(node);
		for (final Iterator iterator = coll.iterator(); iterator.hasNext();) {
			final SelectableItem item = (SelectableItem)iterator.next();
			final ItemEntry wrapper = ItemEntry.of(item);
			list.add(wrapper);
		}
		return list;
	}

	protected static List getRawList(final PortNode node) {
		final TrackNode track = (TrackNode)node.findAncestor(TrackNode.class);
		assert Assertions4.verify(track != null);
		// No null check follows the assertion, so callers need a TrackNode ancestor here.
		return track.getSettings().getChannelList().toList();
	}

	@Override
	public boolean isSelectedItem(final NodePort port, final ObjectRef item) {
		// Casts to SelectableItem, so only items for which accepts() is true may be passed.
		return isSelected(port,(SelectableItem)item);
	}

	@Override
	public Element2 asWrapperItem(final ObjectRef item) {
		return asWrapper((SelectableItem)item);
	}
}
