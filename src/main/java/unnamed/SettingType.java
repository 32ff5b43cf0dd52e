/*
 * Describes settings entry types and routes their int attribute access: each override forwards to
 * a named method, which then calls the AbstractPreferences implementation, so a subclass can hook
 * either name. Super types are added through setSuperType, and field collection runs through
 * addFields. Listener calls and raw or default writes go straight to the inherited methods.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * The descriptor of a type of settings entries, and the type that they derive from. The int
 * attributes of their entries are read, set and heard under the names below; an id that no type
 * answers for is an error.
 */
public class SettingType extends AbstractPreferences {
    /** The type of settings entries; it makes no objects itself. */
    public static final SettingType INSTANCE = new SettingType("setting", 0);

    protected SettingType(final String name, final int id) {
        super(name, id);
    }

    protected void setSuperType(final AbstractPreferences type) {
        addSuperType(type);
    }

    @Override
    protected void initializeWith(final List list) {
        addFields(list);
    }

    /** Collects the attributes of the super types, and then this type's own. */
    protected void addFields(final List list) {
        // Calls the inherited initializeWith, so the chain is initializeWith, then addFields, then
        // super.initializeWith; calling this class's initializeWith here would recurse forever.
        super.initializeWith(list);
    }

    @Override
    public boolean isAbstract() {
        return isAbstractType();
    }

    /**
     * Reads the inherited isAbstract directly; isAbstract here forwards to this method, so calling
     * isAbstract instead would recurse.
     */
    public boolean isAbstractType() {
        return super.isAbstract();
    }

    @Override
    public int getIntField(final ObjectRef obj, final int fieldId) {
        return getIntProperty(obj, fieldId);
    }

    public int getIntProperty(final ObjectRef obj, final int fieldId) {
        return super.getIntField(obj, fieldId);
    }

    public int readIntProperty(final CoreNode obj, final int fieldId) {
        // The node must be an ObjectRef, or the cast throws ClassCastException.
        return getIntProperty((ObjectRef) obj, fieldId);
    }

    @Override
    protected void setIntField(final ObjectRef obj, final int fieldId, final int value) {
        setIntProperty(obj, fieldId, value);
    }

    protected void setIntProperty(final ObjectRef obj, final int fieldId, final int value) {
        super.setIntField(obj, fieldId, value);
    }

    protected void applyIntProperty(final CoreNode obj, final int fieldId, final int value) {
        setIntProperty((ObjectRef) obj, fieldId, value);
    }

    /** Sets the value as the engine reports it. */
    public void setRawValue(final CoreNode obj, final int fieldId, final int value) {
        // Calls the inherited setIntField directly, so overrides of setIntField or setIntProperty
        // are not consulted for engine-reported values.
        super.setIntField((ObjectRef) obj, fieldId, value);
    }

    /** Sets the value that a new entry starts with. */
    public void setDefaultValue(final CoreNode obj, final int fieldId, final int value) {
        super.setIntField((ObjectRef) obj, fieldId, value);
    }

    public void addListener(final CoreNode obj, final int fieldId, final ValueListener listener) {
        super.applyFieldValue(obj, fieldId, listener);
    }

    public void removeListener(final CoreNode obj, final int fieldId, final ValueListener listener) {
        super.setFieldValue(obj, fieldId, listener);
    }
}
