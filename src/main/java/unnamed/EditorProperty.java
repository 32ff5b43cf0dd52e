package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * The descriptor of a type of editor widgets, widgets that edit values of their own (a colour,
 * its components, a text). The names of the passes, of the widgets that such types make and of
 * the accessors of their attributes hand over to those of {@link BrowserView} and
 * {@link AbstractPreferences}; an attribute that no type answers for is an error.
 */
public class EditorProperty extends BrowserView implements ChildType, SoloedDescriptor, ContextView {
    /**
     * The type of editor widgets, which the types of editor widgets derive from.
     */
    public static final EditorProperty INSTANCE = new EditorProperty("editor_widget", 0);

    /** The same, under the name that the cell types give it. */
    public static final EditorProperty CELL_TYPE = INSTANCE;

    protected EditorProperty(final String name, final int id) {
        super(name, id);
    }

    // ---- the passes

    @Override
    public void initRoot() {
        initSupertype();
    }

    /** Names the type that this one derives from. */
    public void initSupertype() {
        defineType();
    }

    protected void setSupertype(final BrowserView supertype) {
        setRoot(supertype);
    }

    @Override
    protected void fill(final List list) {
        addChildren(list);
    }

    /** Collects the attributes of the super type, and then this type's own. */
    protected void addChildren(final List list) {
        collectFields(list);
    }

    protected void addChild(final ValueAttribute attribute, final List list) {
        addField(attribute, list);
    }

    /** The passes as the module that registers the type runs them. */
    public void registerDefaults() {
        setup();
    }

    public void resolve() {
        link();
    }

    public void resetState() {
        reset();
    }

    // ---- the widgets of the type

    @Override
    public Class getItemClass() {
        return getModelClass();
    }

    public Class getModelClass() {
        return null;
    }

    @Override
    public ObjectRef getRootObject() {
        return createNodeEditor();
    }

    /** @return a new widget of the type, made whole. */
    public ObjectRef createNodeEditor() {
        return (ObjectRef) createEditorModel();
    }

    public CellDescriptor createEditorModel() {
        return createCell();
    }

    public CellDescriptor createCell() {
        return (CellDescriptor) newObject();
    }

    @Override
    protected ObjectRef createRoot() {
        return createDefaultNodeModel();
    }

    /** @return a new widget of the type, before its set-up. */
    protected ObjectRef createDefaultNodeModel() {
        return (ObjectRef) createDefaultModel();
    }

    protected CellDescriptor createDefaultModel() {
        return newCell();
    }

    protected CellDescriptor newCell() {
        return (CellDescriptor) createObject();
    }

    // ---- the attributes of a widget, by id; the names of a kind hand over to those of the
    // object model, and the colour and float ones to none.

    private IllegalArgumentException noAttribute(final int id) {
        return new IllegalArgumentException(getName() + " has no attribute " + id + " of this kind");
    }

    public String getStringFromEditor(final Widget widget, final int id) {
        return getStringField(widget, id);
    }

    public String getStringFromNode(final CoreNode node, final int id) {
        return getStringField(node, id);
    }

    /** Sets a string attribute as the user does. */
    public void setStringPropertyOnEditor(final Widget widget, final int id, final String value) {
        assignStringField(widget, id, value);
    }

    public void setStringPropertyOnNode(final CoreNode node, final int id, final String value) {
        assignStringField(node, id, value);
    }

    /** Sets a string attribute and tells its listeners. */
    public void setStringOnEditor(final Widget widget, final int id, final String value) {
        applyStringField(widget, id, value);
    }

    public void setStringOnNode(final CoreNode node, final int id, final String value) {
        applyStringField(node, id, value);
    }

    /** Stores a string attribute and tells no one. */
    protected void applyStringToEditor(final Widget widget, final int id, final String value) {
        setStringField(widget, id, value);
    }

    protected void applyStringToNode(final CoreNode node, final int id, final String value) {
        setStringField(node, id, value);
    }

    /** Adds a listener of a string attribute. */
    public void setObjectValueOnEditor(final Widget widget, final int id, final ValueListener listener) {
        applyFieldValue(widget, id, listener);
    }

    public void applyRelatedObjectToNode(final CoreNode node, final int id, final ValueListener listener) {
        applyFieldValue(node, id, listener);
    }

    /** Removes a listener of a string attribute. */
    public void setObjectOnEditor(final Widget widget, final int id, final ValueListener listener) {
        setFieldValue(widget, id, listener);
    }

    public void applyObjectToNodeProperty(final CoreNode node, final int id, final ValueListener listener) {
        setFieldValue(node, id, listener);
    }

    /** Adds a listener of a colour attribute. */
    public void applyObjectToNodeAlt(final CoreNode node, final int id, final ValueListener listener) {
        applyFieldValue(node, id, listener);
    }

    /** Removes a listener of a colour attribute. */
    public void applyObjectToNode(final CoreNode node, final int id, final ValueListener listener) {
        setFieldValue(node, id, listener);
    }

    /** Adds a listener of a float attribute. */
    public void applyObjectToNodeAltThree(final CoreNode node, final int id, final ValueListener listener) {
        applyFieldValue(node, id, listener);
    }

    /** Removes a listener of a float attribute. */
    public void applyObjectToNodeAltTwo(final CoreNode node, final int id, final ValueListener listener) {
        setFieldValue(node, id, listener);
    }

    public Color getColorFromNode(final CoreNode node, final int id) {
        throw noAttribute(id);
    }

    /** Sets a colour attribute as the user does. */
    public void setColorPropertyOnNode(final CoreNode node, final int id, final Color value) {
        throw noAttribute(id);
    }

    /** Sets a colour attribute and tells its listeners. */
    public void setColorOnNode(final CoreNode node, final int id, final Color value) {
        throw noAttribute(id);
    }

    /** Stores a colour attribute and tells no one. */
    protected void applyColorToNode(final CoreNode node, final int id, final Color value) {
        throw noAttribute(id);
    }

    public float getFloatFromNode(final CoreNode node, final int id) {
        throw noAttribute(id);
    }

    /** Sets a float attribute as the user does. */
    public void setFloatPropertyOnNode(final CoreNode node, final int id, final float value) {
        throw noAttribute(id);
    }

    /** Sets a float attribute and tells its listeners. */
    public void setFloatOnNode(final CoreNode node, final int id, final float value) {
        throw noAttribute(id);
    }

    /** Stores a float attribute and tells no one. */
    protected void applyFloatToNode(final CoreNode node, final int id, final float value) {
        throw noAttribute(id);
    }
}
