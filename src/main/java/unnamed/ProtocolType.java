package unnamed;

import com.drarovan.ramona.core.CoreNode;

import java.util.List;

/**
 * The descriptor of a kind of {@link ProtocolValue}: the class of its values and the attribute
 * that holds their content. Its attributes are collected in {@link #addDefaultFields()}.
 */
public abstract class ProtocolType extends AbstractPreferences {
    /**
     * The list of all attributes, into which the types collect theirs.
     */
    protected final List protocolFields = PROPERTIES;

    protected ProtocolType(final String name, final int id) {
        super(name, id);
    }

    @Override
    public void initialize() {
        addDefaultFields();
    }

    public void addDefaultFields() {
        addFields(protocolFields);
    }

    protected void addFields(final List list) {
        initializeWith(list);
    }

    /**
     * @return the class of the values of the type.
     */
    public Class getValueClass() {
        return null;
    }

    @Override
    public Class getInstanceClass() {
        return getValueClass();
    }

    public boolean isMultiValued() {
        return false;
    }

    /**
     * @return the group of types that the type belongs to.
     */
    public String getKey() {
        return null;
    }

    @Override
    public String getGroupName() {
        return getKey();
    }

    @Override
    public Value getColorValue(final CoreNode obj, final int fieldId) {
        return ColorValue.of(getColorField(obj, fieldId));
    }

    @Override
    protected void setAttributeValue(final CoreNode obj, final int fieldId, final Value value) {
        setColorField(obj, fieldId, ((ColorAccess) value).getValue());
    }

    protected void setColorField(final CoreNode obj, final int fieldId, final Color value) {
        throw new IllegalArgumentException(getName() + " has no colour attribute " + fieldId);
    }

    public Color getColorField(final CoreNode obj, final int fieldId) {
        throw new IllegalArgumentException(getName() + " has no colour attribute " + fieldId);
    }
}
