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

    /** @return the references linked to the item by default. */
    public List<Object> getDefaultReference() {
        return defaultReference;
    }

    /** The owner holds the item from now on, in its attribute of the key, as the sink of its values. */
    public void bind(final ValueAttribute key, final com.drarovan.ramona.core.ObjectRef owner) {
        owner.setAttribute(key.getName(), this);
    }
}
