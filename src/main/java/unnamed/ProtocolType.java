/*
 * A base descriptor for protocol values, built on TypeBase. initialize runs a chain of one-step
 * hand-offs (registerAll, addDefaultFields, addFields, populate) that ends in initializeWith on
 * the shared PROPERTIES list, so a subclass can override any link of that chain. The group name
 * resolves through getKey to getFieldName, which is null here. Colour access fails by default:
 * getColorField and setColorField throw IllegalArgumentException naming the type and the attribute
 * id. setAttributeValue and getColorValue go through them, so a type with a colour attribute has
 * to override both.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * The descriptor of a kind of {@link ProtocolValue}: the class of its values and the attribute
 * that holds their content. Its attributes are collected in {@link #addDefaultFields()}.
 */
public abstract class ProtocolType extends TypeBase {
    /**
     * The list of all attributes, into which the types collect theirs.
     */
    protected final List protocolFields = PROPERTIES;

    /**
     * DEFINITIONS and protocolFields refer to the same static PROPERTIES list, so an attribute
     * added through one appears in the other.
     */
    protected static final List DEFINITIONS = PROPERTIES;

    protected ProtocolType(final String name, final int id) {
        super(name, id);
    }

    // The second pass hands over from one name to the next, as the generated types override one
    // of them: registerAll, addDefaultFields, addFields, populate.

    @Override
    public void initialize() {
        registerAll();
    }

    public void registerAll() {
        addDefaultFields();
    }

    @Override
    public void addDefaultFields() {
        // The list passed on is the same for every instance, so all types fill one shared list and
        // none gets its own.
        addFields(protocolFields);
    }

    @Override
    protected void addFields(final List list) {
        populate(list);
    }

    protected void populate(final List list) {
        initializeWith(list);
    }

    protected void addDefinition(final Object field, final List list) {
        // The field is cast to ValueAttribute, and any other object throws ClassCastException.
        addField((ValueAttribute) field, list);
    }

    /**
     * @return whether an attribute of the kind may hold no value.
     */
    public boolean isNullable() {
        return true;
    }

    /**
     * @return the group of types that the type belongs to.
     */
    public String getKey() {
        return getFieldName();
    }

    public String getFieldName() {
        // This is null by default, so getKey and getGroupName also return null unless a subclass
        // overrides it.
        return null;
    }

    @Override
    protected ObjectRef createObject() {
        // Creation goes through newValue, so a subclass can override newValue to make its own
        // object, while the default keeps TypeBase's creation.
        return newValue();
    }

    protected ObjectRef newValue() {
        return super.createObject();
    }

    /**
     * @return the value: values do not change, so a copy is the value itself.
     */
    public CoreNode copy(final Object value) {
        return copyOf((CoreNode) value);
    }

    public int getIntFieldOnNode(final CoreNode obj, final int fieldId) {
        // The node must be an ObjectRef, or the cast throws.
        return getIntField((ObjectRef) obj, fieldId);
    }

    protected void setIntFieldOnNode(final CoreNode obj, final int fieldId, final int value) {
        setIntField((ObjectRef) obj, fieldId, value);
    }

    @Override
    public String getGroupName() {
        return getKey();
    }

    @Override
    public Value getColorValue(final CoreNode obj, final int fieldId) {
        // getColorField throws by default, so this returns only for subclasses that override it.
        return ColorValue.of(getColorField(obj, fieldId));
    }

    @Override
    protected void setAttributeValue(final CoreNode obj, final int fieldId, final Value value) {
        // The value must implement ColorAccess; its colour goes to setColorField, which throws
        // unless it is overridden.
        setColorField(obj, fieldId, ((ColorAccess) value).getValue());
    }

    protected void setColorField(final CoreNode obj, final int fieldId, final Color value) {
        throw new IllegalArgumentException(getName() + " has no colour attribute " + fieldId);
    }

    public Color getColorField(final CoreNode obj, final int fieldId) {
        throw new IllegalArgumentException(getName() + " has no colour attribute " + fieldId);
    }
}
