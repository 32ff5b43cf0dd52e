/*
 * Base class for a handle that reads one property across all items of an editor's selection. The
 * editor places the handle through setParent, which records the attribute as its key.
 * selectionValues then uses that key's name to read one value from each selected item. A separate
 * enabled flag, starting as true, is kept for the handle.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

import java.util.ArrayList;
import java.util.List;

/**
 * A handle of an editor ({@link PropertyTarget}) that shows and sets a property of the items of
 * the editor's selection, as an object of the editor. The editor holds it under the attribute of
 * the property, whose name is that of the items' property.
 */
public abstract class SelectionHandle extends ObjectRef implements ChildModule {
    protected final PropertyTarget editor;
    private ParentRef key;
    private boolean enabled = true;

    protected SelectionHandle(final PropertyTarget editor) {
        this.editor = editor;
    }

    /** The editor holds the handle under the attribute; nulls take it out. */
    @Override
    public void setParent(final ParentRef attribute, final ObjectRef parent) {
        // The parent object is ignored and only the attribute is kept. A null attribute clears the
        // key, so selectionValues then returns an empty list.
        key = attribute;
    }

    /** @return the attribute under which the editor holds the handle, or null. */
    public ParentRef getKey() {
        return key;
    }

    @Override
    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** @return the values of the handle's property of the items of the selection; none while out. */
    protected List<Double> selectionValues() {
        final List<Double> values = new ArrayList<>();
        // Only a ValueAttribute key supplies a property name; any other key, or null, yields an
        // empty list.
        if (key instanceof ValueAttribute attribute) {
            // One value per selected item, in the selection's iteration order: a selection of
            // three items gives three values.
            for (final ItemWrapper item : editor.getSelection()) {
                values.add(item.getValue(attribute.getName()));
            }
        }
        return values;
    }
}
