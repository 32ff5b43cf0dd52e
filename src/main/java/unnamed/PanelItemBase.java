/*
 * Routes every attribute access to one set of target methods that take a CoreNode. The
 * model-facing overrides, the device node variants and the item variants all forward there,
 * because DeviceNode and ItemBase are passed where a CoreNode is expected. Each target method
 * throws what noField returns for the property unless a subclass overrides it. The typed item
 * methods stand apart: most of them throw directly. Overridable hooks supply the base class's
 * value class, group name, availability, new reference and node.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * The descriptor of a kind of item of a device's panel ({@link ItemBase}). It runs the passes of
 * {@link AbstractPreferences} and reads and sets the attributes of its items under the names that
 * its subclasses override: for an object of the model (…OnTarget), a device node (…OnSource), an
 * item, and typed for its own item class. An attribute that no subclass answers for is none of the
 * type's.
 * <p>
 * Booleans are stored as they are (setBooleanFlagOnTarget), set through the item's setter
 * (setBooleanPropertyOnTarget) or applied (setBooleanOnTarget); references likewise
 * (setReferenceValueOnTarget, setReferencePropertyOnTarget, setReferenceOnTarget). Listeners of
 * booleans are added by setModulationOnTarget and removed by setParameterOnTarget, each of which
 * hands an attribute it does not know to the references' setValueOnTarget and
 * setRawValueOnTarget.
 */
public abstract class PanelItemBase extends AbstractPreferences {
    protected PanelItemBase(final String name, final int id) {
        super(name, id);
    }

    @Override
    public void reloadMappings() {
        // Reloading the mappings rebuilds the attribute list from the fields.
        collectProperties();
    }

    public void collectProperties() {
        // PROPERTIES is inherited and is the list that the fields are collected into.
        addProperties(PROPERTIES);
    }

    /** Collects the attributes of the type, those of its super types first. */
    protected void addProperties(final List list) {
        // An override keeps the super-types-first order by calling super before it adds its own
        // fields.
        collectFields(list);
    }

    @Override
    public Class getValueClass() {
        // The default null from getItemType passes through as the value class.
        return getItemType();
    }

    /** @return the class of the items of the type, or null if it makes none. */
    public Class getItemType() {
        return null;
    }

    @Override
    public String getGroupName() {
        // The panel path serves as the group name, and is null unless a subclass overrides
        // getPanelPath.
        return getPanelPath();
    }

    /** @return the path of the panels that show items of the type, or null. */
    public String getPanelPath() {
        return null;
    }

    @Override
    public boolean isAvailable() {
        // Availability defaults to true through isSupported, which a subclass overrides to hide
        // the type.
        return isSupported();
    }

    /** @return whether the program offers items of the type. */
    public boolean isSupported() {
        return true;
    }

    @Override
    protected ObjectRef newRef() {
        // Subclasses change how items are made by overriding createDefaultItem, not newRef.
        return createDefaultItem();
    }

    /** @return a new item of the type. */
    protected ObjectRef createDefaultItem() {
        // This must call super.newRef; a plain newRef would come back here without end.
        return super.newRef();
    }

    @Override
    public ObjectRef asNode() {
        // asNode defers to getDefaultReference, which calls super.asNode so that it does not loop
        // back here.
        return getDefaultReference();
    }

    /** @return the item that stands for the type's items. */
    public ObjectRef getDefaultReference() {
        return super.asNode();
    }

    // The attributes, as the object model reads and sets them.

    @Override
    public boolean getBooleanValue(final CoreNode obj, final int fieldId) {
        // Boolean reads from the model go down the target path, and they throw unless a subclass
        // overrides getBooleanFromTarget.
        return getBooleanFromTarget(obj, fieldId);
    }

    @Override
    protected void setBooleanField(final CoreNode obj, final int fieldId, final boolean value) {
        // Boolean writes from the model store the flag as it is, through setBooleanFlagOnTarget.
        setBooleanFlagOnTarget(obj, fieldId, value);
    }

    @Override
    public void setValueProperty(final CoreNode obj, final int fieldId, final ValueListener listener) {
        // setValueProperty reaches setModulationOnTarget and then, unless that is overridden,
        // setValueOnTarget.
        setModulationOnTarget(obj, fieldId, listener);
    }

    @Override
    public void setPropertyValue(final CoreNode obj, final int fieldId, final ValueListener listener) {
        // setPropertyValue reaches setParameterOnTarget and then, unless that is overridden,
        // setRawValueOnTarget.
        setParameterOnTarget(obj, fieldId, listener);
    }

    // An object of the model.

    public boolean getBooleanFromTarget(final CoreNode target, final int property) {
        // This is the base answer for every property: the type has no such boolean.
        throw noField(property);
    }

    protected void setBooleanFlagOnTarget(final CoreNode target, final int property, final boolean value) {
        throw noField(property);
    }

    public void setBooleanPropertyOnTarget(final CoreNode target, final int property, final boolean value) {
        throw noField(property);
    }

    public void setBooleanOnTarget(final CoreNode target, final int property, final boolean value) {
        throw noField(property);
    }

    public void setModulationOnTarget(final CoreNode target, final int property, final ValueListener listener) {
        // An override that handles its known properties calls super for the rest. Those end in
        // setValueOnTarget, which throws unless it is overridden as well.
        setValueOnTarget(target, property, listener);
    }

    public void setParameterOnTarget(final CoreNode target, final int property, final ValueListener listener) {
        // As with setModulationOnTarget, properties an override does not know fall through, here
        // to setRawValueOnTarget.
        setRawValueOnTarget(target, property, listener);
    }

    public ObjectRef getReferenceFromTarget(final CoreNode target, final int property) {
        throw noField(property);
    }

    protected void setReferenceValueOnTarget(final CoreNode target, final int property, final ObjectRef reference) {
        throw noField(property);
    }

    public void setReferencePropertyOnTarget(final CoreNode target, final int property, final ObjectRef reference) {
        throw noField(property);
    }

    public void setReferenceOnTarget(final CoreNode target, final int property, final ObjectRef reference) {
        throw noField(property);
    }

    protected void setValueOnTarget(final CoreNode target, final int property, final ValueListener listener) {
        throw noField(property);
    }

    protected void setRawValueOnTarget(final CoreNode target, final int property, final ValueListener listener) {
        throw noField(property);
    }

    // A device node: the same.

    public boolean getBooleanFromSource(final DeviceNode source, final int property) {
        // The device node is passed on as a CoreNode, so overriding a target method covers device
        // nodes too.
        return getBooleanFromTarget(source, property);
    }

    protected void setBooleanFieldOnSource(final DeviceNode source, final int property, final boolean value) {
        setBooleanFlagOnTarget(source, property, value);
    }

    public void setBooleanPropertyOnSource(final DeviceNode source, final int property, final boolean value) {
        setBooleanPropertyOnTarget(source, property, value);
    }

    public void setBooleanFlagOnSource(final DeviceNode source, final int property, final boolean value) {
        // setBooleanFlagOnSource applies the value through setBooleanOnTarget, while
        // setBooleanFieldOnSource stores it through setBooleanFlagOnTarget.
        setBooleanOnTarget(source, property, value);
    }

    public void setModulationOnSource(final DeviceNode source, final int property, final ValueListener listener) {
        setModulationOnTarget(source, property, listener);
    }

    public void setParameterOnSource(final DeviceNode source, final int property, final ValueListener listener) {
        setParameterOnTarget(source, property, listener);
    }

    public ObjectRef getReferenceFromSource(final DeviceNode source, final int property) {
        // Reference reads for device nodes share getReferenceFromTarget with the model path.
        return getReferenceFromTarget(source, property);
    }

    protected void setReferenceValueOnSource(final DeviceNode source, final int property, final ObjectRef reference) {
        setReferenceValueOnTarget(source, property, reference);
    }

    public void setReferencePropertyOnSource(final DeviceNode source, final int property, final ObjectRef reference) {
        setReferencePropertyOnTarget(source, property, reference);
    }

    public void setReferenceOnSource(final DeviceNode source, final int property, final ObjectRef reference) {
        setReferenceOnTarget(source, property, reference);
    }

    protected void setValueOnSource(final DeviceNode source, final int property, final ValueListener listener) {
        setValueOnTarget(source, property, listener);
    }

    protected void setRawValueOnSource(final DeviceNode source, final int property, final ValueListener listener) {
        setRawValueOnTarget(source, property, listener);
    }

    // An item: the references and their listeners.

    public ObjectRef getReference(final ItemBase item, final int property) {
        // Items are passed as CoreNodes too, so their reference access uses the same target
        // methods.
        return getReferenceFromTarget(item, property);
    }

    protected void setReferenceOnItem(final ItemBase item, final int property, final ObjectRef reference) {
        // setReferenceOnItem stores the reference as it is. applyReferenceProperty goes through
        // the setter path, and applyReference applies the reference.
        setReferenceValueOnTarget(item, property, reference);
    }

    public void applyReferenceProperty(final ItemBase item, final int property, final ObjectRef reference) {
        setReferencePropertyOnTarget(item, property, reference);
    }

    public void applyReference(final ItemBase item, final int property, final ObjectRef reference) {
        setReferenceOnTarget(item, property, reference);
    }

    protected void applyValue(final ItemBase item, final int property, final ValueListener listener) {
        // Item values reach the target listener methods, and they throw unless those methods are
        // overridden.
        setValueOnTarget(item, property, listener);
    }

    protected void applyParameterValue(final ItemBase item, final int property, final ValueListener listener) {
        setRawValueOnTarget(item, property, listener);
    }

    // An item, typed: what the subclass's own item class does not answer for.

    public boolean getBooleanField(final ItemBase item, final int property) {
        // The typed item accessors do not fall back to the target methods. Each one throws for any
        // property unless a subclass overrides it for its own item class.
        throw noField(property);
    }

    protected void setBooleanField(final ItemBase item, final int property, final boolean value) {
        throw noField(property);
    }

    public void setBooleanProperty(final ItemBase item, final int property, final boolean value) {
        throw noField(property);
    }

    public void setBooleanFlag(final ItemBase item, final int property, final boolean value) {
        throw noField(property);
    }

    public void setParameterValue(final ItemBase item, final int property, final ValueListener listener) {
        // Unlike the other typed methods, these two forward: setParameterValue goes to
        // setValueOnTarget and setModulationValue goes to setRawValueOnTarget.
        setValueOnTarget(item, property, listener);
    }

    public void setModulationValue(final ItemBase item, final int property, final ValueListener listener) {
        setRawValueOnTarget(item, property, listener);
    }

    public ObjectRef getReferenceField(final ItemBase item, final int property) {
        // Typed reference reads throw for any property, even where getReferenceFromTarget would
        // answer.
        throw noField(property);
    }

    protected void setReferenceField(final ItemBase item, final int property, final ObjectRef reference) {
        throw noField(property);
    }

    public void setReferenceProperty(final ItemBase item, final int property, final ObjectRef reference) {
        throw noField(property);
    }

    public void setReferenceValue(final ItemBase item, final int property, final ObjectRef reference) {
        throw noField(property);
    }

    protected void setValue(final ItemBase item, final int property, final ValueListener listener) {
        // An override handles its own properties and calls super for the rest, which throws for
        // them.
        throw noField(property);
    }

    protected void setRawValue(final ItemBase item, final int property, final ValueListener listener) {
        throw noField(property);
    }
}
