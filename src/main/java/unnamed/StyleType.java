/*
 * The base type for theme style objects. Its construction steps only forward to hooks:
 * initSuperTypes calls initialize, defineAttributes reloads entries, initProperties collects
 * fields and finish calls finishInitialization, and the hooks do nothing here. Each typed accessor
 * for numbers and references throws an IllegalArgumentException naming the type and the id. So a
 * subclass must override the accessors for its own ids and pass every other id to this class,
 * which rejects it.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * The type of a theme's style objects: it collects the settings of its styles, makes their
 * nodes, and answers for their number and reference settings by id. A subclass answers for its
 * own ids and hands the others to this class, which has none.
 */
public class StyleType extends AbstractPreferences {
    /** The type that the style types derive from; it makes no styles itself. */
    public static final StyleType STYLE_CATEGORY = new StyleType("style", 0);

    protected StyleType(final String name, final int id) {
        super(name, id);
    }

    /** Names the type that this one derives from. */
    protected void setCategory(final StyleType category) {
        // The category is registered as a supertype, so its settings are inherited.
        addSuperType(category);
    }

    /** The first pass names the type that this one derives from, in {@link #initialize()}. */
    @Override
    public void initSuperTypes() {
        // Subclasses call setCategory from initialize, so the supertype is named in this pass.
        initialize();
    }

    @Override
    public void initialize() {
    }

    @Override
    public void defineAttributes() {
        reloadEntries();
    }

    @Override
    protected void initProperties(final List list) {
        // The generic list hook is routed through collectChildren so that subclasses have one
        // place to add their own settings.
        collectChildren(list);
    }

    /** Collects the settings of the type, those of the type that it derives from first. */
    protected void collectChildren(final List list) {
        collectFields(list);
    }

    protected void addChild(final Object setting, final List list) {
        // The setting is cast to ValueAttribute, which throws ClassCastException for any other
        // object.
        addField((ValueAttribute) setting, list);
    }

    @Override
    public void finish() {
        finishInitialization();
    }

    /** The last pass of the type's making. */
    public void finishInitialization() {
    }

    /** @return a new node of the type. */
    protected ObjectRef createNode() {
        // STYLE_CATEGORY and any subclass that does not override this refuse to create nodes.
        throw new IllegalStateException(getName() + " makes no styles");
    }

    @Override
    protected ObjectRef createEntryBase() {
        // Every node the framework asks for comes from createNode.
        return createNode();
    }

    private IllegalArgumentException noSetting(final int id) {
        // A message such as "style has no setting 7 of this kind".
        return new IllegalArgumentException(getName() + " has no setting " + id + " of this kind");
    }

    @Override
    public double getDoubleField(final CoreNode obj, final int fieldId) {
        // Generic reads go to getDouble, so overriding getDouble is enough to answer them.
        return getDouble(obj, fieldId);
    }

    @Override
    protected void setDoubleField(final CoreNode obj, final int fieldId, final double value) {
        // Generic writes go to assignDouble, the variant that notifies no listeners; setDouble,
        // which does notify, is not used here.
        assignDouble(obj, fieldId, value);
    }

    public double getDouble(final CoreNode node, final int id) {
        // Reaching this base version means no subclass claimed the id.
        throw noSetting(id);
    }

    /** Sets the number and tells its listeners. */
    public void setDouble(final CoreNode node, final int id, final double value) {
        throw noSetting(id);
    }

    /** Writes the number without telling anyone, as a node is filled. */
    protected void assignDouble(final CoreNode node, final int id, final double value) {
        // Subclasses use this quiet write while a node is being filled, before anything listens to
        // it.
        throw noSetting(id);
    }

    /** Takes the number as it changed elsewhere and tells its listeners. */
    public void updateDouble(final CoreNode node, final int id, final double value) {
        throw noSetting(id);
    }

    public void addDoubleListener(final CoreNode node, final int id, final ValueListener listener) {
        throw noSetting(id);
    }

    public void removeDoubleListener(final CoreNode node, final int id, final ValueListener listener) {
        throw noSetting(id);
    }

    public ObjectRef getReference(final CoreNode node, final int id) {
        // The reference accessors follow the same rule as the number accessors: an override
        // answers its own ids and passes others here.
        throw noSetting(id);
    }

    public void setReference(final CoreNode node, final int id, final ObjectRef value) {
        throw noSetting(id);
    }

    protected void assignReference(final CoreNode node, final int id, final ObjectRef value) {
        // This is the quiet write for references, the counterpart of assignDouble, and it notifies
        // no one.
        throw noSetting(id);
    }

    public void updateReference(final CoreNode node, final int id, final ObjectRef value) {
        throw noSetting(id);
    }

    protected void addReferenceListener(final CoreNode node, final int id, final ValueListener listener) {
        // The listener methods for references are protected, unlike the public ones for numbers.
        throw noSetting(id);
    }

    protected void removeReferenceListener(final CoreNode node, final int id, final ValueListener listener) {
        throw noSetting(id);
    }
}
