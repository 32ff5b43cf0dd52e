/*
 * Defines a kind of selection through abstract queries for its behaviour and for walking entries
 * within a port, plus a few concrete checks. setup must run first: it stores the model and
 * configuration, then calls registerBindings, which subclasses override to add their keys.
 * isSelectedItem asks the configuration and isSelectable asks accepts; these base checks take the
 * port but decide without it.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.SelectionModel;

import java.util.Collection;

/**
 * A kind of selection of the channels of a track: how it behaves, how its entries are walked, and
 * which items of a port are selected.
 */
public abstract class ChannelSelectionBase {
    private SelectionModel model;
    private SelectionConfig configuration;

    /** The selection works on the model, with the configuration; its key bindings go to the model. */
    protected void setup(final SelectionModel model, final SelectionConfig configuration) {
        this.model = model;
        this.configuration = configuration;
        // The fields are assigned before registerBindings runs, so an override may read them; a
        // null configuration makes getKeyBindings throw here.
        registerBindings(model, configuration.getKeyBindings());
    }

    /** Puts the keys of the selection into the bindings; the base has none. */
    protected void registerBindings(final SelectionModel model, final KeyBindings bindings) {
    }

    public abstract boolean isExclusive();

    public abstract boolean allowsEmpty();

    public abstract boolean isPersistent();

    public abstract boolean isShared();

    public abstract boolean isHierarchical();

    public abstract boolean accepts(ObjectRef item);

    public abstract EditorTarget getEditorTarget(ChildNode entry);

    public abstract String getName();

    /**
     * First and last take the port and the current entry; next and previous also take
     * keepSelection, which subclasses interpret.
     */
    public abstract SelectionEntry getFirst(NodePort port, SelectionEntry selection);

    public abstract SelectionEntry getLast(NodePort port, SelectionEntry selection);

    public abstract SelectionEntry getNext(NodePort port, SelectionEntry selection, boolean keepSelection);

    public abstract SelectionEntry getPrevious(NodePort port, SelectionEntry selection, boolean keepSelection);

    /** Puts the items from the first entry to the last, both included, into the collection. */
    public abstract void collectRange(NodePort port, SelectionEntry first, SelectionEntry last, Collection collection);

    public abstract Element2 asWrapperItem(ObjectRef item);

    /** @return whether the item is one of those that the configuration holds selected. */
    public boolean isSelectedItem(final NodePort port, final ObjectRef item) {
        // The cast to Object picks the other overload, so both forms share one check.
        return isSelectedItem(port, (Object) item);
    }

    /** @return whether the item (an object or a selectable item) is selected. */
    public boolean isSelectedItem(final NodePort port, final Object item) {
        // Before setup, or with a null configuration, every item reads as not selected.
        return configuration != null && configuration.isSelected(item);
    }

    /** @return whether the item can be selected: the selection accepts it. */
    public boolean isSelectable(final NodePort port, final ObjectRef item) {
        return accepts(item);
    }
}
