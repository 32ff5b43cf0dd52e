/*
 * Preferences type for control style objects. Setting up the type runs fillProperties to name its
 * super types and collectProperties to gather its attributes. Generic int and string access on
 * core nodes casts the node to TextFieldStyle and forwards to typed accessors by id. A subtype
 * overrides these for its own ids and sends the rest to its super class. Here every such accessor
 * throws for any id, so an id that no subclass claims ends in an exception, and the base type
 * makes no objects and has no value class.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * The type of the style objects of a kind of control ({@link TextFieldStyle}). Its passes run
 * {@link #fillProperties()} (the type that it derives from) and {@link #collectProperties(List)};
 * it answers for the attributes of its styles by id, and hands the protocol's int and string
 * attributes to them.
 */
public class ControlStyle extends AbstractPreferences {
    /** The type that the control styles derive from; it makes no objects itself. */
    public static final ControlStyle DEFAULT_STATE = new ControlStyle("control_style", 0);

    protected ControlStyle(final String name, final int id) {
        super(name, id);
    }

    @Override
    public void initSuperTypes() {
        // Super types come only from fillProperties; a subtype that overrides it calls setDefault
        // to name its parent.
        fillProperties();
    }

    /** Names the type that this one derives from. */
    public void fillProperties() {
    }

    protected void setDefault(final ControlStyle type) {
        addSuperType(type);
    }

    @Override
    protected void initProperties(final List list) {
        collectProperties(list);
    }

    /** @return the class of the style objects, or null where the type makes none. */
    public Class getValueClass() {
        return null;
    }

    @Override
    public Class getDataClass() {
        // Follows getValueClass, so the data class is null unless a subtype names one.
        return getValueClass();
    }

    /** @return a new style object of the type. */
    protected ObjectRef newValue() {
        // Reached through createEntryBase, so asking this type for an entry always fails with the
        // type's name in the message.
        throw new IllegalStateException(getName() + " makes no objects");
    }

    @Override
    protected ObjectRef createEntryBase() {
        return newValue();
    }

    @Override
    public int getIntValue(final CoreNode obj, final int fieldId) {
        // The cast throws ClassCastException for any node that is not a TextFieldStyle; the same
        // holds for the three accessors below.
        return getIntValue((TextFieldStyle) obj, fieldId);
    }

    @Override
    protected void setIntValue(final CoreNode obj, final int fieldId, final int value) {
        setIntValue((TextFieldStyle) obj, fieldId, value);
    }

    @Override
    public String getField(final CoreNode obj, final int fieldId) {
        return getStringValue((TextFieldStyle) obj, fieldId);
    }

    @Override
    protected void setField(final CoreNode obj, final int fieldId, final String value) {
        setStringValue((TextFieldStyle) obj, fieldId, value);
    }

    // The attributes of a style, by id, for each kind: a type answers for its own and hands the
    // others to its super class; here, none is left.

    protected void setIntValue(final TextFieldStyle style, final int id, final int value) {
        // Each typed accessor from here down throws what noField builds for the id, so none of
        // them ever returns here.
        throw noField(id);
    }

    public int getIntValue(final TextFieldStyle style, final int id) {
        throw noField(id);
    }

    public void applyIntSetting(final TextFieldStyle style, final int id, final int value) {
        throw noField(id);
    }

    public void invokeIntSetter(final TextFieldStyle style, final int id, final int value) {
        throw noField(id);
    }

    public void setBoundValue(final TextFieldStyle style, final int id, final ValueListener listener) {
        throw noField(id);
    }

    public void applyBoundSetting(final TextFieldStyle style, final int id, final ValueListener listener) {
        throw noField(id);
    }

    protected void setStringValue(final TextFieldStyle style, final int id, final String value) {
        throw noField(id);
    }

    public String getStringValue(final TextFieldStyle style, final int id) {
        throw noField(id);
    }

    public void applyStringSetting(final TextFieldStyle style, final int id, final String value) {
        throw noField(id);
    }

    public void invokeStringSetter(final TextFieldStyle style, final int id, final String value) {
        throw noField(id);
    }

    public void invokeBoundSetter(final TextFieldStyle style, final int id, final ValueListener listener) {
        throw noField(id);
    }

    public void applyColorSetting(final TextFieldStyle style, final int id, final ValueListener listener) {
        throw noField(id);
    }

    protected void setObjectValue(final TextFieldStyle style, final int id, final ObjectRef value) {
        throw noField(id);
    }

    public ObjectRef getObjectValue(final TextFieldStyle style, final int id) {
        throw noField(id);
    }

    public void applyObjectSetting(final TextFieldStyle style, final int id, final ObjectRef value) {
        throw noField(id);
    }

    public void invokeObjectSetter(final TextFieldStyle style, final int id, final ObjectRef value) {
        throw noField(id);
    }

    protected void bindSetting(final TextFieldStyle style, final int id, final ValueListener listener) {
        throw noField(id);
    }

    protected void bindOtherSetting(final TextFieldStyle style, final int id, final ValueListener listener) {
        throw noField(id);
    }
}
