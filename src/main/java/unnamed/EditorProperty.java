/*
 * Describes editor widget types by routing their passes, factories and attribute accessors through
 * chains of alternative names. Each chain ends in an inherited method or in a method here that
 * throws noField(id). A subclass answers for an attribute kind by overriding the end of its chain,
 * such as getIntPropertyForRef or getItemProperty(CoreNode, int), and every name above it then
 * reaches that override. The four type constants are one instance, and the two list constants are
 * the same PROPERTIES list, so filling either fills both. Changing where a link hands over changes
 * every name that passes through it.
 */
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

    /** The same, under the name that some types of editor widgets derive from. */
    public static final EditorProperty BASE_TYPE = INSTANCE;

    /** The same, under the name that the cell types give it. */
    public static final EditorProperty CELL_TYPE = INSTANCE;

    /** The same, under the name that the timeline's widget types give it. */
    public static final EditorProperty DEFAULT_GROUP = INSTANCE;

    /** The list of all attributes, under the name that the drum pad's type fills it by. */
    public static final List REGISTERED_PROPERTIES = PROPERTIES;

    /** The same, under the name that the palette types collect theirs into. */
    public static final List DEFAULT_PROPERTIES = PROPERTIES;

    /**
     * The constructor is protected, so only subclasses and the shared INSTANCE, named
     * "editor_widget" with id 0, are built.
     */
    protected EditorProperty(final String name, final int id) {
        super(name, id);
    }

    // ---- the passes

    @Override
    public void initRoot() {
        // initRoot runs the whole define chain: initSupertype, initSuperType, defineType and
        // finally addDefaultItems.
        initSupertype();
    }

    /** Names the type that this one derives from. */
    public void initSupertype() {
        initSuperType();
    }

    public void initSuperType() {
        // This call is virtual, so a subclass that overrides defineType also changes what initRoot
        // and initSupertype do.
        defineType();
    }

    @Override
    public void defineType() {
        addDefaultItems();
    }

    /**
     * Empty here, so by default the define chain adds nothing.
     */
    public void addDefaultItems() {
    }

    protected void setSupertype(final BrowserView supertype) {
        // setSupertype, setSuperType and addGroup all end here and record the super type through
        // the inherited setRoot.
        setRoot(supertype);
    }

    protected void setSuperType(final BrowserView supertype) {
        setSupertype(supertype);
    }

    protected void addGroup(final BrowserView supertype) {
        // Despite its name, addGroup only names the super type; it adds no child.
        setSuperType(supertype);
    }

    @Override
    protected void fill(final List list) {
        // fill, addChildren, addProperties and collectItems form one chain that ends in the
        // inherited collectFields, which fills the list; overriding any link cuts off the links
        // after it.
        addChildren(list);
    }

    /** Collects the attributes of the super type, and then this type's own. */
    protected void addChildren(final List list) {
        addProperties(list);
    }

    protected void addProperties(final List list) {
        collectItems(list);
    }

    protected void collectItems(final List list) {
        collectFields(list);
    }

    @Override
    public void reloadEntries() {
        // reloadEntries runs registerProperties and then initParameters, which finally calls the
        // superclass's reloadEntries.
        registerProperties();
    }

    /** Collects the attributes into the list of all attributes. */
    public void registerProperties() {
        initParameters();
    }

    @Override
    public void initParameters() {
        // This has to be the super call: calling reloadEntries on this object would return through
        // registerProperties and recurse without end.
        super.reloadEntries();
    }

    @Override
    public void reloadMappings() {
        // Follows the same pattern as reloadEntries: addDefaultProperties reaches
        // super.reloadMappings, and only that super call ends the chain.
        addDefaultProperties();
    }

    /** Collects the attributes into the list of all attributes, under the palette types' name. */
    public void addDefaultProperties() {
        super.reloadMappings();
    }

    @Override
    public void resetParameters() {
        // resetParameters goes through configure and ends in finishTypeSetup.
        configure();
    }

    /** The type is made ready. */
    public void configure() {
        finishTypeSetup();
    }

    /**
     * Empty here, so configure and resetParameters do nothing unless a subclass overrides this.
     */
    public void finishTypeSetup() {
    }

    protected void addChild(final ValueAttribute attribute, final List list) {
        // Adds one attribute to the list through the inherited addField.
        addField(attribute, list);
    }

    /** The passes as the module that registers the type runs them. */
    public void registerDefaults() {
        // setup, link and reset are inherited; these three methods give them the registering
        // module's names.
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
        // getItemClass, getModelClass, getCellClass and getObjectClass all end in the inherited
        // getWidgetClass, so overriding one link changes the answer only for that link and the
        // names above it.
        return getModelClass();
    }

    public Class getModelClass() {
        return getCellClass();
    }

    public Class getCellClass() {
        return getObjectClass();
    }

    public Class getObjectClass() {
        return getWidgetClass();
    }

    @Override
    public String getGroupName() {
        // The group name passes through getCategoryPath and getCategory to getPresetPath, which
        // returns null, so a type has no group unless one of those links is overridden.
        return getCategoryPath();
    }

    public String getCategoryPath() {
        return getCategory();
    }

    public String getCategory() {
        return getPresetPath();
    }

    public String getPresetPath() {
        return null;
    }

    /** @return whether the type is one of the program's own that the user does not pick. */
    public boolean isInternalType() {
        return false;
    }

    /** @return whether the type's widgets are the title area of an editor. */
    public boolean isTitleArea() {
        return false;
    }

    @Override
    public ObjectRef getRootObject() {
        // Goes through createNodeEditor, createEditorModel and createCell to the inherited
        // newObject. The result is cast to CellDescriptor and then to ObjectRef, so it must be
        // both or a ClassCastException follows.
        return createNodeEditor();
    }

    /** @return a new widget of the type, made whole. */
    public ObjectRef createNodeEditor() {
        return (ObjectRef) createEditorModel();
    }

    public CellDescriptor createEditorModel() {
        return createCell();
    }

    protected CellDescriptor createCell() {
        return (CellDescriptor) newObject();
    }

    @Override
    protected ObjectRef createRoot() {
        // Gives a widget before set-up, through createDefaultNodeModel, createDefaultModel,
        // createDescriptor and newCell to the inherited createObject, with the same two casts as
        // above.
        return createDefaultNodeModel();
    }

    /** @return a new widget of the type, before its set-up. */
    protected ObjectRef createDefaultNodeModel() {
        return (ObjectRef) createDefaultModel();
    }

    protected CellDescriptor createDefaultModel() {
        return createDescriptor();
    }

    protected CellDescriptor createDescriptor() {
        return newCell();
    }

    protected CellDescriptor newCell() {
        return (CellDescriptor) createObject();
    }

    /** @return a new widget of the type, as {@link #createObject()} makes it. */
    protected ObjectRef createObjectRef() {
        // Unlike newCell, this makes no cast, so any ObjectRef from createObject is accepted.
        return createObject();
    }

    @Override
    protected ObjectRef newRef() {
        // Reaches the inherited createEntity through newPropertyValue and createItem; createItem
        // casts the result to CellDescriptor.
        return newPropertyValue();
    }

    /** @return a new widget of the type, before its set-up, under the palette types' names. */
    protected ObjectRef newPropertyValue() {
        return createItem();
    }

    protected CellDescriptor createItem() {
        return (CellDescriptor) createEntity();
    }

    // ---- the attributes of a widget, by id; the names of a kind hand over to those of the
    // object model, and the colour and float ones to none.

    // ---- the int, boolean and object attributes of a widget, by id, under the names of the cell
    // types: each is read (get...), stored and told to nobody (set...), set through the widget's
    // setter (apply...) or update (push...) and listened to. The names of the object model and
    // of BrowserView hand over to them; what no type answers for is an error.

    @Override
    public int getIntField(final ObjectRef obj, final int id) {
        // getIntField is the object model's name for the read; it ends in getIntPropertyForRef.
        return getIntPropertyForRef(obj, id);
    }

    @Override
    protected void setIntField(final ObjectRef obj, final int id, final int value) {
        // The object model's int store ends in setIntPropertyForRef.
        setIntPropertyForRef(obj, id, value);
    }

    public int getIntPropertyForRef(final ObjectRef obj, final int id) {
        // noField builds the exception for an id this type does not answer for, and throwing it
        // makes the failure reach the caller instead of returning a value.
        throw noField(id);
    }

    protected void setIntPropertyForRef(final ObjectRef obj, final int id, final int value) {
        throw noField(id);
    }

    public int getIntPropertyForNode(final CoreNode node, final int id) {
        throw noField(id);
    }

    protected void setIntPropertyForNode(final CoreNode node, final int id, final int value) {
        throw noField(id);
    }

    public void applyIntPropertyForNode(final CoreNode node, final int id, final int value) {
        throw noField(id);
    }

    public void pushIntPropertyForNode(final CoreNode node, final int id, final int value) {
        throw noField(id);
    }

    /** Adds a listener of an int attribute. */
    public void setObjectPropertyForNode(final CoreNode node, final int id, final ValueListener listener) {
        throw noField(id);
    }

    /** Removes a listener of an int attribute. */
    public void applyObjectPropertyForNode(final CoreNode node, final int id, final ValueListener listener) {
        throw noField(id);
    }

    @Override
    public boolean getBooleanValue(final CoreNode node, final int id) {
        // A node's boolean read goes through getBooleanPropertyForNode to getNodeFlag.
        return getBooleanPropertyForNode(node, id);
    }

    @Override
    protected void setBooleanField(final CoreNode node, final int id, final boolean value) {
        // The store goes through setBooleanPropertyForNode and setNodeFlag to
        // assignBooleanField(CoreNode), so overriding setNodeFlag or that store handles the write.
        setBooleanPropertyForNode(node, id, value);
    }

    public boolean getBooleanPropertyForNode(final CoreNode node, final int id) {
        return getNodeFlag(node, id);
    }

    public boolean getNodeFlag(final CoreNode node, final int id) {
        throw noField(id);
    }

    protected void setBooleanPropertyForNode(final CoreNode node, final int id, final boolean value) {
        setNodeFlag(node, id, value);
    }

    protected void setNodeFlag(final CoreNode node, final int id, final boolean value) {
        assignBooleanField(node, id, value);
    }

    public void applyBooleanPropertyForNode(final CoreNode node, final int id, final boolean value) {
        throw noField(id);
    }

    public void pushBooleanPropertyForNode(final CoreNode node, final int id, final boolean value) {
        throw noField(id);
    }

    /** Adds a listener of a boolean attribute. */
    public void pushObjectPropertyForNode(final CoreNode node, final int id, final ValueListener listener) {
        throw noField(id);
    }

    /** Removes a listener of a boolean attribute. */
    public void fetchObjectPropertyForNode(final CoreNode node, final int id, final ValueListener listener) {
        throw noField(id);
    }

    public boolean getBooleanPropertyForWidget(final Widget widget, final int id) {
        // getBooleanValue(Widget) near the end of the class also enters here, so getFlag answers
        // both names.
        return getFlag(widget, id);
    }

    public boolean getFlag(final Widget widget, final int id) {
        throw noField(id);
    }

    protected void setBooleanPropertyForWidget(final Widget widget, final int id, final boolean value) {
        setFlag(widget, id, value);
    }

    protected void setFlag(final Widget widget, final int id, final boolean value) {
        // Widget flags are stored through assignBooleanField(Widget), and setBooleanField(Widget)
        // enters the same chain.
        assignBooleanField(widget, id, value);
    }

    public void applyBooleanPropertyForWidget(final Widget widget, final int id, final boolean value) {
        throw noField(id);
    }

    public void pushBooleanPropertyForWidget(final Widget widget, final int id, final boolean value) {
        throw noField(id);
    }

    public void pushObjectPropertyForWidget(final Widget widget, final int id, final ValueListener listener) {
        throw noField(id);
    }

    public void fetchObjectPropertyForWidget(final Widget widget, final int id, final ValueListener listener) {
        throw noField(id);
    }

    @Override
    public ObjectRef getObjectOnElement(final Widget widget, final int id) {
        // getObjectOnElement, getObjectReferenceForWidget and getObjectProperty lead to
        // getItemProperty(CoreNode) after a cast, so a widget that is not a CoreNode throws
        // ClassCastException before any lookup.
        return getObjectReferenceForWidget(widget, id);
    }

    @Override
    public void setObjectOnElement(final Widget widget, final int id, final ObjectRef ref) {
        // This goes to the apply variant, which throws until it is overridden.
        applyObjectReferenceForWidget(widget, id, ref);
    }

    @Override
    public void setObjectBinding(final Widget widget, final int id, final ObjectRef ref) {
        // This goes to the push variant, which throws until it is overridden.
        pushObjectReferenceForWidget(widget, id, ref);
    }

    @Override
    protected void setObjectField(final Widget widget, final int id, final ObjectRef ref) {
        // The store without notice goes through setObjectReferenceForWidget and setObjectProperty
        // to setItemProperty(CoreNode).
        setObjectReferenceForWidget(widget, id, ref);
    }

    @Override
    protected void addObjectListener(final Widget widget, final int id, final ValueListener listener) {
        // addObjectListener and removeObjectListener hand over to the two listener methods further
        // down, despite those methods' set names.
        setLaneObjectPropertyForWidget(widget, id, listener);
    }

    @Override
    protected void removeObjectListener(final Widget widget, final int id, final ValueListener listener) {
        setCellObjectPropertyForWidget(widget, id, listener);
    }

    public ObjectRef getObjectReferenceForWidget(final Widget widget, final int id) {
        return getObjectProperty(widget, id);
    }

    public ObjectRef getObjectProperty(final Widget widget, final int id) {
        // The cast makes the compiler pick the CoreNode overload of getItemProperty; the
        // ContentNode, ComponentNode and CellDescriptor overloads are never chosen here, even when
        // the widget is one of those.
        return getItemProperty((CoreNode) widget, id);
    }

    protected void setObjectReferenceForWidget(final Widget widget, final int id, final ObjectRef ref) {
        setObjectProperty(widget, id, ref);
    }

    protected void setObjectProperty(final Widget widget, final int id, final ObjectRef ref) {
        // The cast selects setItemProperty(CoreNode) at compile time, the same overload as for
        // reads.
        setItemProperty((CoreNode) widget, id, ref);
    }

    public void applyObjectReferenceForWidget(final Widget widget, final int id, final ObjectRef ref) {
        throw noField(id);
    }

    public void pushObjectReferenceForWidget(final Widget widget, final int id, final ObjectRef ref) {
        throw noField(id);
    }

    /** Adds a listener of an object attribute. */
    protected void setLaneObjectPropertyForWidget(final Widget widget, final int id, final ValueListener listener) {
        throw noField(id);
    }

    /** Removes a listener of an object attribute. */
    protected void setCellObjectPropertyForWidget(final Widget widget, final int id, final ValueListener listener) {
        throw noField(id);
    }

    public ObjectRef getObjectReferenceForNode(final CoreNode node, final int id) {
        // The node path ends in the same getItemProperty(CoreNode) as the widget path, so one
        // override answers both.
        return getNodeObjectProperty(node, id);
    }

    public ObjectRef getNodeObjectProperty(final CoreNode node, final int id) {
        return getItemProperty(node, id);
    }

    protected void setObjectReferenceForNode(final CoreNode node, final int id, final ObjectRef ref) {
        // Node stores likewise reach setItemProperty(CoreNode).
        setNodeObjectProperty(node, id, ref);
    }

    protected void setNodeObjectProperty(final CoreNode node, final int id, final ObjectRef ref) {
        setItemProperty(node, id, ref);
    }

    // The same under the names of the palette types, for a node, a content node and a component
    // node; a cell's attributes that its type leaves go to the table of cells (…HandleObject…).

    public ObjectRef getItemProperty(final CoreNode node, final int id) {
        // This overload is the one that every widget and node path above reaches; a subclass
        // overrides it to answer for object attributes.
        throw noField(id);
    }

    public ObjectRef getItemProperty(final ContentNode node, final int id) {
        // This overload and the ComponentNode one are chosen only by a call whose argument is
        // declared as that type.
        throw noField(id);
    }

    public ObjectRef getItemProperty(final ComponentNode node, final int id) {
        throw noField(id);
    }

    public ObjectRef getItemProperty(final CellDescriptor cell, final int id) {
        // getHandleObjectProperty takes a ChildHandle, so a CellDescriptor is passed here as one;
        // this path and getObjectReferenceForChild share one override.
        return getHandleObjectProperty(cell, id);
    }

    protected void setItemProperty(final CoreNode node, final int id, final ObjectRef ref) {
        throw noField(id);
    }

    protected void setItemProperty(final ContentNode node, final int id, final ObjectRef ref) {
        throw noField(id);
    }

    protected void setItemProperty(final ComponentNode node, final int id, final ObjectRef ref) {
        throw noField(id);
    }

    protected void setItemProperty(final CellDescriptor cell, final int id, final ObjectRef ref) {
        setHandleObjectProperty(cell, id, ref);
    }

    public void applyObjectReferenceForNode(final CoreNode node, final int id, final ObjectRef ref) {
        throw noField(id);
    }

    public void pushObjectReferenceForNode(final CoreNode node, final int id, final ObjectRef ref) {
        throw noField(id);
    }

    protected void setLaneObjectPropertyForNode(final CoreNode node, final int id, final ValueListener listener) {
        throw noField(id);
    }

    protected void setCellObjectPropertyForNode(final CoreNode node, final int id, final ValueListener listener) {
        throw noField(id);
    }

    // The double and object attributes under the names of the types of non-widget elements
    // (ElementObject, DataObject); the object model's double accessors hand over to them.

    @Override
    public double getDoubleField(final CoreNode node, final int id) {
        // The object model's double read and store end in getDoubleForNode and storeDoubleForNode;
        // the set, assign and listener variants are separate entry points that throw until
        // overridden.
        return getDoubleForNode(node, id);
    }

    @Override
    protected void setDoubleField(final CoreNode node, final int id, final double value) {
        storeDoubleForNode(node, id, value);
    }

    public double getDoubleForNode(final CoreNode node, final int id) {
        throw noField(id);
    }

    protected void storeDoubleForNode(final CoreNode node, final int id, final double value) {
        throw noField(id);
    }

    public void setDoubleForNode(final CoreNode node, final int id, final double value) {
        throw noField(id);
    }

    public void assignDoubleForNode(final CoreNode node, final int id, final double value) {
        throw noField(id);
    }

    public void addDoubleListenerForNode(final CoreNode node, final int id, final ValueListener listener) {
        throw noField(id);
    }

    public void removeDoubleListenerForNode(final CoreNode node, final int id, final ValueListener listener) {
        throw noField(id);
    }

    /**
     * The ElementObject overloads form a separate set, reached only by callers that hold an
     * ElementObject.
     */
    public double getDouble(final ElementObject element, final int id) {
        throw noField(id);
    }

    protected void storeDouble(final ElementObject element, final int id, final double value) {
        throw noField(id);
    }

    public void setDouble(final ElementObject element, final int id, final double value) {
        throw noField(id);
    }

    public void assignDouble(final ElementObject element, final int id, final double value) {
        throw noField(id);
    }

    public void addDoubleListener(final ElementObject element, final int id, final ValueListener listener) {
        throw noField(id);
    }

    public void removeDoubleListener(final ElementObject element, final int id, final ValueListener listener) {
        throw noField(id);
    }

    /**
     * These node object accessors are separate from getObjectReferenceForNode above; overriding
     * one set does not serve the other.
     */
    public ObjectRef getObjectForNode(final CoreNode node, final int id) {
        throw noField(id);
    }

    protected void storeObjectForNode(final CoreNode node, final int id, final ObjectRef ref) {
        throw noField(id);
    }

    public void setObjectForNode(final CoreNode node, final int id, final ObjectRef ref) {
        throw noField(id);
    }

    public void assignObjectForNode(final CoreNode node, final int id, final ObjectRef ref) {
        throw noField(id);
    }

    protected void addObjectListenerForNode(final CoreNode node, final int id, final ValueListener listener) {
        throw noField(id);
    }

    protected void removeObjectListenerForNode(final CoreNode node, final int id, final ValueListener listener) {
        throw noField(id);
    }

    public ObjectRef getObject(final ElementObject element, final int id) {
        throw noField(id);
    }

    protected void storeObject(final ElementObject element, final int id, final ObjectRef ref) {
        throw noField(id);
    }

    public void setObject(final ElementObject element, final int id, final ObjectRef ref) {
        throw noField(id);
    }

    public void assignObject(final ElementObject element, final int id, final ObjectRef ref) {
        throw noField(id);
    }

    protected void addObjectListener(final ElementObject element, final int id, final ValueListener listener) {
        throw noField(id);
    }

    protected void removeObjectListener(final ElementObject element, final int id, final ValueListener listener) {
        throw noField(id);
    }

    /**
     * The DataObject methods follow the same pattern of six: get, store, set, assign, add listener
     * and remove listener.
     */
    public ObjectRef getObjectForData(final DataObject data, final int id) {
        throw noField(id);
    }

    protected void storeObjectForData(final DataObject data, final int id, final ObjectRef ref) {
        throw noField(id);
    }

    public void setObjectForData(final DataObject data, final int id, final ObjectRef ref) {
        throw noField(id);
    }

    public void assignObjectForData(final DataObject data, final int id, final ObjectRef ref) {
        throw noField(id);
    }

    protected void addObjectListenerForData(final DataObject data, final int id, final ValueListener listener) {
        throw noField(id);
    }

    protected void removeObjectListenerForData(final DataObject data, final int id, final ValueListener listener) {
        throw noField(id);
    }

    public ObjectRef getObjectReferenceForChild(final ChildHandle child, final int id) {
        // getObjectReferenceForChild and getItemProperty(CellDescriptor) both end in
        // getHandleObjectProperty, so one override serves both cells and child handles.
        return getHandleObjectProperty(child, id);
    }

    public ObjectRef getHandleObjectProperty(final ChildHandle child, final int id) {
        throw noField(id);
    }

    protected void setObjectReferenceForChild(final ChildHandle child, final int id, final ObjectRef ref) {
        setHandleObjectProperty(child, id, ref);
    }

    protected void setHandleObjectProperty(final ChildHandle child, final int id, final ObjectRef ref) {
        throw noField(id);
    }

    public void applyObjectReferenceForChild(final ChildHandle child, final int id, final ObjectRef ref) {
        throw noField(id);
    }

    public void pushObjectReferenceForChild(final ChildHandle child, final int id, final ObjectRef ref) {
        throw noField(id);
    }

    protected void setLaneObjectPropertyForChild(final ChildHandle child, final int id, final ValueListener listener) {
        throw noField(id);
    }

    protected void setCellObjectPropertyForChild(final ChildHandle child, final int id, final ValueListener listener) {
        throw noField(id);
    }

    public String getStringFromEditor(final Widget widget, final int id) {
        return getStringField(widget, id);
    }

    public String getStringFromNode(final CoreNode node, final int id) {
        // getStringField(CoreNode) below forwards to getStringValue(CoreNode), which throws unless
        // it is overridden.
        return getStringField(node, id);
    }

    /** Sets a string attribute as the user does. */
    public void setStringPropertyOnEditor(final Widget widget, final int id, final String value) {
        // assignStringField(Widget), defined further down, casts the widget to CoreNode and hands
        // over to the node version.
        assignStringField(widget, id, value);
    }

    public void setStringPropertyOnNode(final CoreNode node, final int id, final String value) {
        assignStringField(node, id, value);
    }

    /** Sets a string attribute and tells its listeners. */
    public void setStringOnEditor(final Widget widget, final int id, final String value) {
        // applyStringField is inherited; these two methods give it the editor and node names.
        applyStringField(widget, id, value);
    }

    public void setStringOnNode(final CoreNode node, final int id, final String value) {
        applyStringField(node, id, value);
    }

    /** Stores a string attribute and tells no one. */
    protected void applyStringToEditor(final Widget widget, final int id, final String value) {
        // setStringField(CoreNode) is overridden below to call assignStringField, so storing
        // without notice ends in the same store as a set by the user.
        setStringField(widget, id, value);
    }

    protected void applyStringToNode(final CoreNode node, final int id, final String value) {
        setStringField(node, id, value);
    }

    /** Adds a listener of a string attribute. */
    public void setObjectValueOnEditor(final Widget widget, final int id, final ValueListener listener) {
        // applyFieldValue adds a listener and setFieldValue removes one; string, colour and float
        // listeners all share these two inherited methods, told apart by id.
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
        // Colour access by Color throws for every id until it is overridden; the ColorValue
        // accessors further down are a separate set.
        throw noField(id);
    }

    /** Sets a colour attribute as the user does. */
    public void setColorPropertyOnNode(final CoreNode node, final int id, final Color value) {
        throw noField(id);
    }

    /** Sets a colour attribute and tells its listeners. */
    public void setColorOnNode(final CoreNode node, final int id, final Color value) {
        throw noField(id);
    }

    /** Stores a colour attribute and tells no one. */
    protected void applyColorToNode(final CoreNode node, final int id, final Color value) {
        throw noField(id);
    }

    // ---- the boolean, string, colour and object attributes under the names of the drum pad's
    // type: each is stored and told to nobody (assign...), read (get...), set as the user does
    // (set...), set and told to its listeners (update...) and listened to. The object model's
    // names for storing a flag, reading a string and storing or reading a colour hand over to them.

    protected void assignBooleanField(final Widget widget, final int id, final boolean value) {
        // Both overloads throw, so boolean stores that reach them through setNodeFlag or setFlag
        // fail for every id unless a subclass overrides the store or a link above it.
        throw noField(id);
    }

    protected void assignBooleanField(final CoreNode node, final int id, final boolean value) {
        throw noField(id);
    }

    public void setBooleanValue(final Widget widget, final int id, final boolean value) {
        // setBooleanValue hands over to applyBooleanSetting and updateBooleanValue to
        // setBooleanSetting, so the set name means a change as the user makes it and the update
        // name means listeners are told.
        applyBooleanSetting(widget, id, value);
    }

    public void setBooleanValue(final CoreNode node, final int id, final boolean value) {
        applyBooleanSetting(node, id, value);
    }

    public void updateBooleanValue(final Widget widget, final int id, final boolean value) {
        setBooleanSetting(widget, id, value);
    }

    public void updateBooleanValue(final CoreNode node, final int id, final boolean value) {
        setBooleanSetting(node, id, value);
    }

    public void addBooleanListener(final Widget widget, final int id, final ValueListener listener) {
        // Widget listeners go to setPropertyValue and applyPropertyValue, and node listeners to
        // pushObjectPropertyForNode and fetchObjectPropertyForNode in the node boolean group.
        setPropertyValue(widget, id, listener);
    }

    public void addBooleanListener(final CoreNode node, final int id, final ValueListener listener) {
        pushObjectPropertyForNode(node, id, listener);
    }

    public void removeBooleanListener(final Widget widget, final int id, final ValueListener listener) {
        applyPropertyValue(widget, id, listener);
    }

    public void removeBooleanListener(final CoreNode node, final int id, final ValueListener listener) {
        fetchObjectPropertyForNode(node, id, listener);
    }

    protected void assignStringField(final Widget widget, final int id, final String value) {
        // A widget that is not a CoreNode throws ClassCastException here.
        assignStringField((CoreNode) widget, id, value);
    }

    @Override
    public String getStringField(final CoreNode node, final int id) {
        // String reads end in getStringValue(CoreNode).
        return getStringValue(node, id);
    }

    @Override
    protected void setStringField(final CoreNode node, final int id, final String value) {
        assignStringField(node, id, value);
    }

    public String getStringValue(final Widget widget, final int id) {
        throw noField(id);
    }

    public String getStringValue(final CoreNode node, final int id) {
        throw noField(id);
    }

    public void setStringValue(final Widget widget, final int id, final String value) {
        // setStringValue takes the path that tells listeners: through setStringOnEditor or
        // setStringOnNode to the inherited applyStringField.
        setStringOnEditor(widget, id, value);
    }

    public void setStringValue(final CoreNode node, final int id, final String value) {
        setStringOnNode(node, id, value);
    }

    public void updateStringValue(final Widget widget, final int id, final String value) {
        throw noField(id);
    }

    public void updateStringValue(final CoreNode node, final int id, final String value) {
        throw noField(id);
    }

    protected void assignColorField(final CoreNode node, final int id, final ColorValue value) {
        throw noField(id);
    }

    @Override
    protected void setAttributeValue(final CoreNode node, final int id, final Value value) {
        // The cast makes any Value other than a ColorValue throw ClassCastException before the
        // store; a ColorValue reaches assignColorField.
        assignColorField(node, id, (ColorValue) value);
    }

    @Override
    public ColorValue getColorValue(final CoreNode node, final int id) {
        throw noField(id);
    }

    public void setColorValue(final CoreNode node, final int id, final ColorValue value) {
        throw noField(id);
    }

    public void updateColorValue(final CoreNode node, final int id, final ColorValue value) {
        throw noField(id);
    }

    public void addColorListener(final CoreNode node, final int id, final ValueListener listener) {
        // Colour listeners go through applyObjectToNodeAlt and applyObjectToNode to the same
        // inherited listener methods that strings use.
        applyObjectToNodeAlt(node, id, listener);
    }

    public void removeColorListener(final CoreNode node, final int id, final ValueListener listener) {
        applyObjectToNode(node, id, listener);
    }

    protected void assignObjectField(final Widget widget, final int id, final ObjectRef ref) {
        // Object stores under these names join the widget and node chains above and end in
        // setItemProperty(CoreNode); triggers have no chain and throw.
        setObjectReferenceForWidget(widget, id, ref);
    }

    protected void assignObjectField(final CoreNode node, final int id, final ObjectRef ref) {
        setObjectReferenceForNode(node, id, ref);
    }

    protected void assignObjectField(final Trigger trigger, final int id, final ObjectRef ref) {
        throw noField(id);
    }

    public ObjectRef getObjectValue(final Widget widget, final int id) {
        // Reads join the chains above as well, while set goes to the apply variant and update to
        // the push variant.
        return getObjectReferenceForWidget(widget, id);
    }

    public ObjectRef getObjectValue(final CoreNode node, final int id) {
        return getObjectReferenceForNode(node, id);
    }

    public ObjectRef getObjectValue(final Trigger trigger, final int id) {
        throw noField(id);
    }

    public void setObjectValue(final Widget widget, final int id, final ObjectRef ref) {
        applyObjectReferenceForWidget(widget, id, ref);
    }

    public void setObjectValue(final CoreNode node, final int id, final ObjectRef ref) {
        applyObjectReferenceForNode(node, id, ref);
    }

    public void setObjectValue(final Trigger trigger, final int id, final ObjectRef ref) {
        throw noField(id);
    }

    public void updateObjectValue(final Widget widget, final int id, final ObjectRef ref) {
        pushObjectReferenceForWidget(widget, id, ref);
    }

    public void updateObjectValue(final CoreNode node, final int id, final ObjectRef ref) {
        pushObjectReferenceForNode(node, id, ref);
    }

    public void updateObjectValue(final Trigger trigger, final int id, final ObjectRef ref) {
        throw noField(id);
    }

    protected void addObjectListener(final Trigger trigger, final int id, final ValueListener listener) {
        throw noField(id);
    }

    protected void removeObjectListener(final Trigger trigger, final int id, final ValueListener listener) {
        throw noField(id);
    }

    // The boolean attributes; a type answers for those of its widgets under both names.

    public boolean getBooleanValue(final Widget widget, final int id) {
        // This read goes through getBooleanPropertyForWidget to getFlag.
        return getBooleanPropertyForWidget(widget, id);
    }

    /** Sets a boolean attribute as the user does. */
    public void applyBooleanSetting(final Widget widget, final int id, final boolean value) {
        throw noField(id);
    }

    public void applyBooleanSetting(final CoreNode node, final int id, final boolean value) {
        throw noField(id);
    }

    /** Sets a boolean attribute and tells its listeners. */
    public void setBooleanSetting(final Widget widget, final int id, final boolean value) {
        throw noField(id);
    }

    public void setBooleanSetting(final CoreNode node, final int id, final boolean value) {
        throw noField(id);
    }

    /** Stores a boolean attribute and tells no one. */
    protected void setBooleanField(final Widget widget, final int id, final boolean value) {
        // The store goes through setFlag to assignBooleanField(Widget).
        setBooleanPropertyForWidget(widget, id, value);
    }

    /** Adds a listener of a boolean attribute. */
    public void setPropertyValue(final Widget widget, final int id, final ValueListener listener) {
        throw noField(id);
    }

    /** Removes a listener of a boolean attribute. */
    public void applyPropertyValue(final Widget widget, final int id, final ValueListener listener) {
        throw noField(id);
    }

    public void applyPropertyValue(final CoreNode node, final int id, final ValueListener listener) {
        throw noField(id);
    }

    public float getFloatFromNode(final CoreNode node, final int id) {
        // Like the Color accessors, the float accessors throw for every id unless they are
        // overridden.
        throw noField(id);
    }

    /** Sets a float attribute as the user does. */
    public void setFloatPropertyOnNode(final CoreNode node, final int id, final float value) {
        throw noField(id);
    }

    /** Sets a float attribute and tells its listeners. */
    public void setFloatOnNode(final CoreNode node, final int id, final float value) {
        throw noField(id);
    }

    /** Stores a float attribute and tells no one. */
    protected void applyFloatToNode(final CoreNode node, final int id, final float value) {
        throw noField(id);
    }
}
