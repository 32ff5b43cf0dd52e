/*
 * Describes a widget type of the object model. Each hook of ObjectType is chained through a series
 * of overridable steps, so a subclass can step in at any of them: createDescriptor goes through
 * createWidgetInstance and createCellDescriptor back to the superclass, createInstance goes
 * through createSession, and getInstanceClass goes through getObjectClass to getEditorClass, which
 * returns null here. The category follows getModulePath to getPath, also null by default. A type
 * that has a sequence spec gets it appended after its inherited attributes.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * The type of a widget of the object model.
 */
public class WidgetType extends ObjectType {
    /** The type of widgets, whose attributes every widget type has; it makes no widgets. */
    public static final WidgetType INSTANCE = new WidgetType("widget", 0);
    /** The attributes that every widget has. */
    public static final List DEFAULT_ITEMS = PROPERTIES;

    public WidgetType(final String name, final int id) {
        super(name, id);
    }

    @Override
    public Class getInstanceClass() {
        return getObjectClass();
    }

    /** @return the class of the type's widgets, or null if it makes none. */
    public Class getObjectClass() {
        return getEditorClass();
    }

    /** @return the class of the type's widgets, or null if it makes none. */
    public Class getEditorClass() {
        return null;
    }

    /** Defines the attributes of the list on the type. */
    protected void setItems(final List items) {
        initializeWith(items);
    }

    /** Adds the type's sequence attribute, if it has one, after the inherited attributes. */
    @Override
    protected void addAttributes(final List list) {
        super.addAttributes(list);
        // getSequenceSpec is called twice here, so an override must return the same spec both
        // times for the null check to match the field that is added.
        if (getSequenceSpec() != null) {
            addField(getSequenceSpec(), list);
        }
    }

    /** @return the attribute that points at the sequence the type's widgets show, or null. */
    public SequenceSpec getSequenceSpec() {
        return null;
    }

    @Override
    public String getCategory() {
        return getModulePath();
    }

    /** @return the module that the type is registered under, or null. */
    public String getModulePath() {
        return getPath();
    }

    /** @return the module that the type is registered under, or null. */
    public String getPath() {
        return null;
    }

    @Override
    protected CellDescriptor createDescriptor() {
        return createWidgetInstance();
    }

    /** @return a new widget of the type. */
    protected CellDescriptor createWidgetInstance() {
        return createCellDescriptor();
    }

    /** @return a new widget of the type. */
    protected CellDescriptor createCellDescriptor() {
        // Ends the chain by calling the superclass directly; calling the overridden
        // createDescriptor here would loop back through createWidgetInstance without end.
        return super.createDescriptor();
    }

    @Override
    protected ObjectRef createInstance() {
        return createSession();
    }

    /** @return a new widget of the type, as an object. */
    protected ObjectRef createSession() {
        // Calls the superclass for the same reason; the overridden createInstance would lead
        // straight back to this method.
        return super.createInstance();
    }

    /** @return a new widget of the type, as a node of a view's tree. */
    protected WidgetNode createController() {
        // The only step that is not delegated: the base type makes no tree nodes, so a type that
        // should produce them must override this method.
        throw new IllegalStateException(getName() + " makes no widgets");
    }
}
