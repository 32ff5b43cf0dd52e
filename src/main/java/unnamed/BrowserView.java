/*
 * Describes a widget type whose hooks form delegation chains: each public or inherited entry point
 * hands off to a narrower method, so a subclass may override any link and the rest still route to
 * it. Type setup runs from initSuperTypes to defineType, finishing from finish to finishType,
 * object creation from createRootObject to createObject, and attribute collection from
 * initProperties to collectProperties. ROOT, REGISTRY, defaultBase and WIDGET_TYPE are one and the
 * same instance. At this level most attribute accessors throw what noField builds for the id, and
 * copy clones a node by combining the collection chain with these accessors.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import java.util.ArrayList;
import java.util.List;

/**
 * The descriptor of a widget type. Widget types derive from {@link #ROOT}; the names of the
 * passes and of the objects that widget types override hand over to those of
 * {@link AbstractPreferences}.
 */
public class BrowserView extends AbstractPreferences implements ColumnView {
    /**
     * The type that widget types derive from; it makes no objects itself.
     */
    public static final BrowserView ROOT = new BrowserView("widget", 0);

    /** The setting of the font that the widgets of a type take. */
    public static final String FONT_STYLE = "font_style";

    /** The type that widget types register as the one they derive from. */
    public static final BrowserView REGISTRY = ROOT;

    /** The same, under the name that some widget types give it. */
    protected static final BrowserView defaultBase = ROOT;

    /** The same, under the name that the control surface's widget types give it. */
    public static final BrowserView WIDGET_TYPE = ROOT;

    /**
     * Setting names appended by addSetting in call order; duplicates are kept because it is a
     * plain list.
     */
    private final List<String> defaultSettings = new ArrayList<String>();

    /**
     * The name and id go to AbstractPreferences; ROOT is built with "widget" and 0.
     */
    protected BrowserView(final String name, final int id) {
        super(name, id);
    }

    @Override
    public void initSuperTypes() {
        initRoot();
    }

    /** Names the type that this one derives from. */
    public void initRoot() {
        initParameters();
    }

    public void initParameters() {
        defineType();
    }

    /** Names the type that this one derives from ({@link #setParentType}). */
    public void defineType() {
    }

    public void setParentType(final BrowserView parent) {
        // setParentType, register and setRoot all end in the inherited addSuperType, so any of
        // them adds the given type as a super type of this one.
        setRoot(parent);
    }

    protected void register(final BrowserView root) {
        setRoot(root);
    }

    protected void setRoot(final BrowserView root) {
        addSuperType(root);
    }

    /** The passes as the module that registers the type runs them. */
    public void registerDefaults() {
        // registerDefaults, resolve and resetState map one for one onto the inherited setup, link
        // and reset passes.
        setup();
    }

    public void resolve() {
        link();
    }

    public void resetState() {
        reset();
    }

    /** The first pass of the types that name their super type in it. */
    protected void registerBase(final BrowserView base) {
        // setup runs before the base is added, so during that pass this call has not yet
        // registered the base as a super type.
        setup();
        setRoot(base);
    }

    @Override
    protected void initProperties(final List list) {
        fill(list);
    }

    /** Collects the attributes of the type into its own list and into the list. */
    protected void fill(final List list) {
        collectSettings(list);
    }

    /** Collects the attributes: those of the super types, then the type's own. */
    protected void collectSettings(final List list) {
        collectParameters(list);
    }

    protected void collectParameters(final List list) {
        collectProperties(list);
    }

    protected void collectSetting(final ValueAttribute setting, final List list) {
        // collectSetting and addParameter behave alike: both add the attribute through the
        // inherited addField.
        addField(setting, list);
    }

    protected void addParameter(final ValueAttribute setting, final List list) {
        addField(setting, list);
    }

    /** Names the settings that the widgets of the type take by default. */
    public void addDefaultSettings() {
    }

    protected void addSetting(final String setting) {
        defaultSettings.add(setting);
    }

    /** @return whether the widgets of the type keep one size. */
    public boolean isFixedSize() {
        // isFixedSize defers to isSizeLocked, false here, so a type may override either one to
        // lock its size.
        return isSizeLocked();
    }

    public boolean isSizeLocked() {
        return false;
    }

    /** @return whether the widgets of the type paint content of their own. */
    public boolean isPaintable() {
        return false;
    }

    @Override
    public void finish() {
        // Finishing runs onRefresh, then resetParameters, then finishType, which is empty here; a
        // type hooks its last step by overriding any of them.
        onRefresh();
    }

    /** The type is made ready. */
    public void onRefresh() {
        resetParameters();
    }

    public void resetParameters() {
        finishType();
    }

    public void finishType() {
    }

    /** @return whether the user can pick the type's widgets from the widget types. */
    public boolean isBrowsable() {
        return true;
    }

    /** @return the document that the type's widgets belong to ("song"), or null for none. */
    public String getScope() {
        return null;
    }

    /** @return whether the widgets of the type can be copied. */
    public boolean isCopyable() {
        return true;
    }

    @Override
    public Class getRequestClass() {
        // The request class resolves through getItemClass to getWidgetClass, which returns null
        // here, so a type that overrides none of the three reports no class.
        return getItemClass();
    }

    /** @return the class of the widgets of the type, or null. */
    public Class getItemClass() {
        return getWidgetClass();
    }

    public Class getWidgetClass() {
        return null;
    }

    @Override
    public boolean isAvailable() {
        // Availability follows isEnabled, which is always true at this level.
        return isEnabled();
    }

    public boolean isEnabled() {
        return true;
    }

    /** @return whether widgets of the type stand at the root of a widget tree. */
    public boolean isRoot() {
        return false;
    }

    @Override
    public ObjectRef getRequestObject() {
        // The request object goes through getRootObject and newWidgetInstance to the inherited
        // newObject, whereas copy builds its node with createNode, the bare creation chain.
        return getRootObject();
    }

    /** @return a new widget of the type, made whole. */
    public ObjectRef getRootObject() {
        return newWidgetInstance();
    }

    public ObjectRef newWidgetInstance() {
        return newObject();
    }

    @Override
    protected ObjectRef createRootObject() {
        // The inherited creation hook descends through createRoot, createNode, createDefaultState,
        // newInstance and createWidget to the inherited createObject; overriding any link changes
        // what every step above it returns.
        return createRoot();
    }

    /** @return a new widget of the type, before its set-up. */
    protected ObjectRef createRoot() {
        return createNode();
    }

    protected ObjectRef createNode() {
        return createDefaultState();
    }

    protected ObjectRef createDefaultState() {
        return newInstance();
    }

    protected ObjectRef newInstance() {
        return createWidget();
    }

    protected ObjectRef createWidget() {
        return createObject();
    }

    /**
     * @return a new widget of the type with the attribute values of the node: its texts, the
     *         objects that it refers to and its colours, as the type collects its attributes
     */
    public CoreNode toIconWidget(final CoreNode node) {
        // toIconWidget is copy under another name.
        return copy(node);
    }

    public CoreNode copy(final CoreNode node) {
        // The copy starts from createNode rather than newObject, then takes values from the source
        // node attribute by attribute.
        final ObjectRef copy = createNode();
        // A fresh list is filled on each call, so the attributes copied are those the fill chain
        // collects at that moment.
        final List<ValueAttribute> fields = new ArrayList<ValueAttribute>();
        fill(fields);
        for (final ValueAttribute field : fields) {
            // The first matching kind wins, in the order string, object, colour, double; an
            // attribute of any other kind is not copied. A BufferSetting, being a PointerProperty,
            // goes through getObject and setObject.
            if (field instanceof StringProperty) {
                setString(copy, field.getId(), getString(node, field.getId()));
            } else if (field instanceof PointerProperty) {
                setObject(copy, field.getId(), getObject(node, field.getId()));
            } else if (field instanceof ValueBinding) {
                // Colours pass through Colour wrappers: getColour wraps the holder's colour and
                // setColour unwraps it with getColor before storing it.
                setColour(copy, field.getId(), getColour(node, field.getId()));
            } else if (field instanceof ScaleSetting) {
                // At this level getDoubleOnNode throws, so a type whose attributes include a
                // ScaleSetting must override it, or copy stops with that exception.
                setDoubleOnNode(copy, field.getId(), getDoubleOnNode(node, field.getId()));
            }
        }
        return copy;
    }

    // The attributes of a widget, by id, for each kind: a type answers for the attributes of its
    // own and hands the others to its super class; here, none is left. The widget types name the
    // accessors in two ways (getString, or getStringOnElement and getStringOnNode): the first
    // hand over to the second.

    public String getString(final Widget widget, final int id) {
        // Reading a string descends to getStringOnElement and then getProperty, which throws here;
        // a type supplies strings by overriding either one.
        return getStringOnElement(widget, id);
    }

    public String getString(final CoreNode node, final int id) {
        // The CoreNode forms cast to Widget, so a node that is not a Widget raises
        // ClassCastException before any lookup happens.
        return getString((Widget) node, id);
    }

    /** Sets the string attribute; the widget types that name it so take it in {@link #setStringOnElement}. */
    public void setString(final Widget widget, final int id, final String s) {
        // From setStringOnElement the chain continues to setProperty, which throws at this level.
        setStringOnElement(widget, id, s);
    }

    public void setString(final CoreNode node, final int id, final String s) {
        setString((Widget) node, id, s);
    }

    protected void setStringDirect(final Widget widget, final int id, final String s) {
        // The direct form ends in loadProperty and the internal form in setPropertyInternal; both
        // throw here until a type overrides them.
        loadProperty(widget, id, s);
    }

    protected void setStringDirect(final CoreNode node, final int id, final String s) {
        setStringDirect((Widget) node, id, s);
    }

    public void setStringInternal(final Widget widget, final int id, final String s) {
        setPropertyInternal(widget, id, s);
    }

    public void setStringInternal(final CoreNode node, final int id, final String s) {
        setStringInternal((Widget) node, id, s);
    }

    public void addStringListener(final Widget widget, final int id, final ValueListener listener) {
        // String listeners are handled by addPropertyListener and removePropertyListener, which
        // throw at this level.
        addPropertyListener(widget, id, listener);
    }

    public void addStringListener(final CoreNode node, final int id, final ValueListener listener) {
        addStringListener((Widget) node, id, listener);
    }

    public void removeStringListener(final Widget widget, final int id, final ValueListener listener) {
        removePropertyListener(widget, id, listener);
    }

    public void removeStringListener(final CoreNode node, final int id, final ValueListener listener) {
        removeStringListener((Widget) node, id, listener);
    }

    public ObjectRef getObject(final Widget widget, final int id) {
        // Objects are read and written through getObjectOnElement and setObjectOnElement, which
        // both throw here.
        return getObjectOnElement(widget, id);
    }

    public ObjectRef getObject(final CoreNode node, final int id) {
        return getObject((Widget) node, id);
    }

    public void setObject(final Widget widget, final int id, final ObjectRef ref) {
        setObjectOnElement(widget, id, ref);
    }

    public void setObject(final CoreNode node, final int id, final ObjectRef ref) {
        setObject((Widget) node, id, ref);
    }

    public void setObjectBinding(final Widget widget, final int id, final ObjectRef ref) {
        // Object bindings, fields and listeners do not forward at all; every id throws what
        // noField builds.
        throw noField(id);
    }

    public void setObjectBinding(final CoreNode node, final int id, final ObjectRef ref) {
        setObjectBinding((Widget) node, id, ref);
    }

    protected void setObjectField(final Widget widget, final int id, final ObjectRef ref) {
        throw noField(id);
    }

    protected void setObjectField(final CoreNode node, final int id, final ObjectRef ref) {
        setObjectField((Widget) node, id, ref);
    }

    protected void addObjectListener(final Widget widget, final int id, final ValueListener listener) {
        throw noField(id);
    }

    protected void addObjectListener(final CoreNode node, final int id, final ValueListener listener) {
        addObjectListener((Widget) node, id, listener);
    }

    protected void removeObjectListener(final Widget widget, final int id, final ValueListener listener) {
        throw noField(id);
    }

    protected void removeObjectListener(final CoreNode node, final int id, final ValueListener listener) {
        removeObjectListener((Widget) node, id, listener);
    }

    public Colour getColour(final CoreNode node, final int id) {
        // Reading wraps the holder's colour, which comes from getValueOf, in a new Colour on every
        // call.
        return new Colour(getColorOnHolder(node, id));
    }

    public void setColour(final CoreNode node, final int id, final Colour colour) {
        // Writing goes through setColorOnHolder to setWidgetValueOf, the path that acts as the
        // user does, not through setValueOf or applyValueOf.
        setColorOnHolder(node, id, colour.getColor());
    }

    public void applyColour(final CoreNode node, final int id, final Colour colour) {
        // applyColour and setColourField do not forward to the RgbaColor methods; they throw for
        // every id.
        throw noField(id);
    }

    protected void setColourField(final CoreNode node, final int id, final Colour colour) {
        throw noField(id);
    }

    public void addColourListener(final CoreNode node, final int id, final ValueListener listener) {
        // Colour listeners are routed to addValueListenerOf and removeValueListenerOf, which throw
        // until overridden.
        addValueListenerOf(node, id, listener);
    }

    public void removeColourListener(final CoreNode node, final int id, final ValueListener listener) {
        removeValueListenerOf(node, id, listener);
    }

    // The colour attributes under the names of the colour square's type; the colour accessors
    // below (getColorOnHolder, ...) hand over to them.

    public RgbaColor getValueOf(final CoreNode node, final int id) {
        // getValueOf is the only colour read behind getColour and getColorOnHolder, so a type with
        // colour attributes overrides it.
        throw noField(id);
    }

    /** Sets the colour as the user does: through the widget's setting of it, where it has one. */
    public void setWidgetValueOf(final CoreNode node, final int id, final RgbaColor color) {
        throw noField(id);
    }

    /** Sets the colour itself; the widget and its listeners hear of it. */
    public void setValueOf(final CoreNode node, final int id, final RgbaColor color) {
        throw noField(id);
    }

    /** Stores the colour and tells nobody. */
    protected void applyValueOf(final CoreNode node, final int id, final RgbaColor color) {
        throw noField(id);
    }

    public void addValueListenerOf(final CoreNode node, final int id, final ValueListener listener) {
        throw noField(id);
    }

    public void removeValueListenerOf(final CoreNode node, final int id, final ValueListener listener) {
        throw noField(id);
    }
    protected void setValueOnElement(final Widget widget, final int id, final ValueListener valuelistener) {
        // The element forms from here on throw for every id, except the string pair, which
        // forwards to setProperty and getProperty.
        throw noField(id);
    }

    protected void applyModulatedOnElement(final Widget widget, final int id, final ValueListener valuelistener) {
        throw noField(id);
    }

    public void setObjectOnElement(final Widget widget, final int id, final ObjectRef objectref) {
        throw noField(id);
    }

    public void applyObjectOnElement(final Widget widget, final int id, final ObjectRef objectref) {
        throw noField(id);
    }

    public ObjectRef getObjectOnElement(final Widget widget, final int id) {
        throw noField(id);
    }

    protected void pushObjectOnElement(final Widget widget, final int id, final ObjectRef objectref) {
        throw noField(id);
    }

    public void applyValueOnElement(final Widget widget, final int id, final ValueListener valuelistener) {
        throw noField(id);
    }

    public void pushValueOnElement(final Widget widget, final int id, final ValueListener valuelistener) {
        throw noField(id);
    }

    public void setStringOnElement(final Widget widget, final int id, final String s) {
        setProperty(widget, id, s);
    }

    public void applyStringOnElement(final Widget widget, final int id, final String s) {
        throw noField(id);
    }

    public String getStringOnElement(final Widget widget, final int id) {
        return getProperty(widget, id);
    }

    // The string attributes under the names of the control surface's widget types; the node
    // forms hand over to the widget forms.

    public String getProperty(final Widget widget, final int id) {
        // getProperty and setProperty sit at the bottom of both string chains; overriding them is
        // enough for getString, setString, getNodeProperty and setNodeProperty.
        throw noField(id);
    }

    public void setProperty(final Widget widget, final int id, final String s) {
        throw noField(id);
    }

    public void setPropertyInternal(final Widget widget, final int id, final String s) {
        throw noField(id);
    }

    protected void loadProperty(final Widget widget, final int id, final String s) {
        throw noField(id);
    }

    public void addPropertyListener(final Widget widget, final int id, final ValueListener listener) {
        throw noField(id);
    }

    public void removePropertyListener(final Widget widget, final int id, final ValueListener listener) {
        throw noField(id);
    }

    public String getNodeProperty(final CoreNode node, final int id) {
        // These node property forms cast to Widget and forward to the widget forms above.
        return getProperty((Widget) node, id);
    }

    public void setNodeProperty(final CoreNode node, final int id, final String s) {
        setProperty((Widget) node, id, s);
    }

    public void setNodePropertyInternal(final CoreNode node, final int id, final String s) {
        setPropertyInternal((Widget) node, id, s);
    }

    protected void loadNodeProperty(final CoreNode node, final int id, final String s) {
        loadProperty((Widget) node, id, s);
    }

    public void addNodePropertyListener(final CoreNode node, final int id, final ValueListener listener) {
        addPropertyListener((Widget) node, id, listener);
    }

    public void removeNodePropertyListener(final CoreNode node, final int id, final ValueListener listener) {
        removePropertyListener((Widget) node, id, listener);
    }

    protected void pushStringOnElement(final Widget widget, final int id, final String s) {
        throw noField(id);
    }

    public void applyColorValueOnElement(final Widget widget, final int id, final ValueListener valuelistener) {
        throw noField(id);
    }

    public void setColorValueOnElement(final Widget widget, final int id, final ValueListener valuelistener) {
        throw noField(id);
    }

    public void setDoubleOnElement(final Widget widget, final int id, final double d) {
        throw noField(id);
    }

    public void applyDoubleOnElement(final Widget widget, final int id, final double d) {
        throw noField(id);
    }

    public double getDoubleOnElement(final Widget widget, final int id) {
        throw noField(id);
    }

    protected void pushDoubleOnElement(final Widget widget, final int id, final double d) {
        throw noField(id);
    }

    /**
     * The node value, object, string and double forms throw for every id; none of them forwards to
     * an element form.
     */
    protected void setValueOnNode(final CoreNode node, final int id, final ValueListener valuelistener) {
        throw noField(id);
    }

    protected void applyModulatedOnNode(final CoreNode node, final int id, final ValueListener valuelistener) {
        throw noField(id);
    }

    public void setObjectOnNode(final CoreNode node, final int id, final ObjectRef objectref) {
        throw noField(id);
    }

    public void applyObjectOnNode(final CoreNode node, final int id, final ObjectRef objectref) {
        throw noField(id);
    }

    protected void pushObjectOnNode(final CoreNode node, final int id, final ObjectRef objectref) {
        throw noField(id);
    }

    public ObjectRef getObjectOnNode(final CoreNode node, final int id) {
        throw noField(id);
    }

    public void setValueOnHolder(final CoreNode node, final int id, final ValueListener valuelistener) {
        throw noField(id);
    }

    public void applyValueOnHolder(final CoreNode node, final int id, final ValueListener valuelistener) {
        throw noField(id);
    }

    public void setColorOnHolder(final CoreNode node, final int id, final Color color) {
        // The holder setters convert Color with RgbaColor.of and each picks a level:
        // setColorOnHolder takes the user path, applyColorOnHolder the notifying path,
        // pushColorOnHolder the store that tells nobody.
        setWidgetValueOf(node, id, RgbaColor.of(color));
    }

    public void applyColorOnHolder(final CoreNode node, final int id, final Color color) {
        setValueOf(node, id, RgbaColor.of(color));
    }

    protected void pushColorOnHolder(final CoreNode node, final int id, final Color color) {
        applyValueOf(node, id, RgbaColor.of(color));
    }

    public Color getColorOnHolder(final CoreNode node, final int id) {
        // getValueOf's RgbaColor is returned as a Color, which the return type requires it to be.
        return getValueOf(node, id);
    }

    public void applyValueOnNode(final CoreNode node, final int id, final ValueListener valuelistener) {
        throw noField(id);
    }

    public void pushValueOnNode(final CoreNode node, final int id, final ValueListener valuelistener) {
        throw noField(id);
    }

    public void setStringOnNode(final CoreNode node, final int id, final String s) {
        throw noField(id);
    }

    public void applyStringOnNode(final CoreNode node, final int id, final String s) {
        throw noField(id);
    }

    protected void pushStringOnNode(final CoreNode node, final int id, final String s) {
        throw noField(id);
    }

    public String getStringOnNode(final CoreNode node, final int id) {
        throw noField(id);
    }

    public void applyColorValueOnNode(final CoreNode node, final int id, final ValueListener valuelistener) {
        throw noField(id);
    }

    public void setColorValueOnNode(final CoreNode node, final int id, final ValueListener valuelistener) {
        throw noField(id);
    }

    /**
     * copy writes ScaleSetting values through setDoubleOnNode and reads them through
     * getDoubleOnNode.
     */
    public void setDoubleOnNode(final CoreNode node, final int id, final double d) {
        throw noField(id);
    }

    public void applyDoubleOnNode(final CoreNode node, final int id, final double d) {
        throw noField(id);
    }

    protected void pushDoubleOnNode(final CoreNode node, final int id, final double d) {
        throw noField(id);
    }

    public double getDoubleOnNode(final CoreNode node, final int id) {
        throw noField(id);
    }
}
