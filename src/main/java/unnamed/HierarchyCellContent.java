/*
 * Keeps the factory and the group hierarchy it is built with, and runs initWidget in its
 * constructor only after both fields are set.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.GroupHierarchy;

/**
 * Shows where a group lies in the hierarchy of groups.
 */
public class HierarchyCellContent extends Widget {
    private final Object factory;
    private final GroupHierarchy hierarchy;

    public HierarchyCellContent(final Object factory, final GroupHierarchy hierarchy) {
        this.factory = factory;
        this.hierarchy = hierarchy;
        initWidget();
    }
}
