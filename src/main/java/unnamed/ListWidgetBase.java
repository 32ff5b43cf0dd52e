/*
 * Describes a type of list widget. register adds the descriptor to the shared ALL list, and when
 * an object of the type is asked for, it is a new cell from the subclass.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The descriptor of a type of list widgets, whose widgets are the cells of a list.
 */
public abstract class ListWidgetBase extends BrowserView {
    /**
     * The registered types of list widgets.
     */
    public static final List ALL = Collections.synchronizedList(new ArrayList());

    /**
     * The name and id go to BrowserView unchanged.
     */
    protected ListWidgetBase(final String name, final int id) {
        super(name, id);
    }

    /**
     * Registers the type in {@link #ALL}.
     */
    public void register() {
        // Going through collect lets a subclass change what is added. Calling register twice adds
        // the descriptor twice, because a List keeps duplicates.
        collect(ALL);
    }

    /**
     * Adds the type to the list.
     */
    protected void collect(final List entries) {
        // Appends only this descriptor, after any entries the list already holds.
        entries.add(this);
    }

    /**
     * @return the path of the category under which the type is listed.
     */
    public abstract String getCategoryPath();

    /**
     * @return a new cell of the type.
     */
    protected abstract ListCellBase createCell();

    @Override
    protected ObjectRef createObject() {
        // Each call makes a fresh cell through the subclass's createCell.
        return createCell();
    }
}
