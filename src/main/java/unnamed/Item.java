/*
 * Timeline item whose index, model and binding all go through the parent node that holds it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An item of a timeline's content, which the renderers lay out and test against. It is an element
 * of the object model, kept in step with its document, and the base of the objects that hold a
 * selection mode ({@link SelectableBase}).
 */
public class Item extends SyncElementBase implements SinkView {
    private final List<Object> defaultReference = new ArrayList<Object>();

    /** @return the index of the item in the list of its holder, -1 where none holds it. */
    public int getIndex() {
        final com.drarovan.ramona.core.ObjectRef holder = getParentNode();
        // Gives -1 both when nothing holds the item and when the holder's list for its token does
        // not contain it.
        return holder == null ? -1 : holder.getItemList(getParentToken()).indexOf(this);
    }

    /** @return the node that holds the item, or null. */
    public Object getModel() {
        return getParentNode();
    }

    /** @return the MIDI channel of the item: 0 unless it is on one of its own. */
    public int getChannel() {
        // Always 0; no channel is stored.
        return 0;
    }

    /** @return the references linked to the item by default. */
    public List<Object> getDefaultReference() {
        // Returns the live list, not a copy, so changes made by callers stay in the item.
        return defaultReference;
    }

    /** The owner holds the item from now on, in its attribute of the key, as the sink of its values. */
    public void bind(final ValueAttribute key, final com.drarovan.ramona.core.ObjectRef owner) {
        // Only the key's name is used, as the name of the owner's attribute.
        owner.setAttribute(key.getName(), this);
    }
}
