/*
 * Builds a widget type in two passes, each a chain of small overridable methods. defineFields runs
 * registerProperties, then populateSections, then attachChildren with the shared list, and ends in
 * collectProperties. finishInitialization runs finishRegistration, then release, which does
 * nothing here. The object class, persistence and both factories also delegate one step further,
 * so a subtype can override at whichever link it needs.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The type of a widget of the document's views. Its attributes are collected under
 * {@link #registerProperties()}, its last pass is {@link #finishRegistration()}; the detail
 * editor's widget types use the names to which these hand over.
 */
public class GuiWidgetNodeType extends WidgetType implements LayoutNodeType, StyledNodeType,
        CellDescriptorType, ViewNodeType, NodeContainerType, ObjectRefType {
    /** The attributes of the widget types, in the order in which they were collected. */
    public static final List BASE_PROPERTIES = Collections.synchronizedList(new ArrayList<>());

    /** The same, under the name that the detail editor's widget types give it. */
    public static final List DEFAULT_CHILDREN = BASE_PROPERTIES;

    protected GuiWidgetNodeType(final String name, final int id) {
        super(name, id);
    }

    @Override
    public void defineFields() {
        // A subtype can override any link of this chain to add to, or replace, what is collected;
        // every link below ends in collectProperties.
        registerProperties();
    }

    /** Collects the attributes of the type, those of its super types first. */
    public void registerProperties() {
        populateSections();
    }

    public void populateSections() {
        // DEFAULT_CHILDREN is the same list object as BASE_PROPERTIES, so every type that does not
        // override this hands one shared synchronized list to collectProperties.
        attachChildren(DEFAULT_CHILDREN);
    }

    protected void attachChildren(final List list) {
        collectProperties(list);
    }

    @Override
    public void finishInitialization() {
        finishRegistration();
    }

    /** The last pass of the type's making. */
    public void finishRegistration() {
        release();
    }

    /**
     * An empty hook that ends finishInitialization; a subtype overrides it to do its last work.
     */
    public void release() {
    }

    @Override
    public Class getObjectClass() {
        return getWidgetClass();
    }

    public Class getWidgetClass() {
        // Null unless a subtype overrides it, and getObjectClass then returns null as well.
        return null;
    }

    @Override
    public boolean isPersistent() {
        return isSaveable();
    }

    /** @return whether the type's widgets are saved with the document. */
    public boolean isSaveable() {
        // False here, so isPersistent answers false for every type that does not override this.
        return false;
    }

    @Override
    protected CellDescriptor createWidgetInstance() {
        return createView();
    }

    /** @return a new widget of the type. */
    protected CellDescriptor createView() {
        // Calls WidgetType's factory through super; calling this.createWidgetInstance instead
        // would come back through createView and loop.
        return super.createWidgetInstance();
    }

    @Override
    protected ObjectRef createObject() {
        return createPanel();
    }

    protected ObjectRef createPanel() {
        // Uses super for the same reason as createView: a call on this would come back here
        // through createObject.
        return super.createObject();
    }

    /** @return the node as the type hands it out, which must be a widget of the type. */
    public CoreNode adapt(final CoreNode node) {
        return wrap(node);
    }
}
