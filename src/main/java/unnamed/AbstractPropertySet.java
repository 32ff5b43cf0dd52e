/*
 * Every per-id property accessor of an editable object type throws IllegalArgumentException here.
 * A subclass overrides the accessors for the ids it owns and calls super for the rest, so any id
 * that no class claims ends in noProperty. The generic paths applyValue, readValue and the two
 * listener methods choose a typed accessor by testing the descriptor's class in a fixed order:
 * string, flag, colour (ValueBinding), then object reference. The object-model entry points from
 * SettingsSet and the interfaces forward to the CoreNode variants. initDefaults collects the
 * property list, and finishLoad calls the empty resetProperties hook.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * The type of the objects whose properties an editor shows and edits ({@link PropertyTarget}):
 * the descriptors of the properties, and their accessors by id. A property is written as it is
 * (setStringProperty, setBooleanNode, updateColorField, updateRefSlot, ...), read (get...), set
 * through the object's setter as one step of the document's history (change...) or applied
 * through the setter's inner part, which tells the listeners (update..., setColorProperty,
 * setRefSlot); listeners are added and removed by the names below. The accessors are there for
 * an object as an {@link ElementTarget}, {@link RefTarget}, {@link ActionTarget} and as a node;
 * a subclass answers for its own ids and hands the others to the next, and here none is left.
 * The accessors of the object model by id ({@link AbstractPreferences}) hand over to those for a
 * node.
 */
public abstract class AbstractPropertySet extends SettingsSet implements ExtraPropertyHolder, PropertySet {
    /**
     * The name and id go unchanged to SettingsSet, and nothing else is set up until initDefaults
     * runs.
     */
    protected AbstractPropertySet(final String name, final int id) {
        super(name, id);
    }

    // The passes: the second collects the properties, the third makes the type ready.

    @Override
    public void initDefaults() {
        // Delegating here lets a subclass override initializeProperties alone and still be reached
        // from the inherited initDefaults.
        initializeProperties();
    }

    public void initializeProperties() {
        // DEFAULT_PROPERTIES is the list that the descriptors are collected into. With a List
        // argument this call resolves to the one-argument overload, not the key and value form.
        addProperty(DEFAULT_PROPERTIES);
    }

    /** Collects the properties of the type into the list. */
    public void addProperty(final List list) {
        // Forwards to the protected hook, so outside callers and the subclass chain meet in one
        // place. A subclass that overrides addProperties calls super first, so the entries of the
        // super types come before its own.
        addProperties(list);
    }

    /** Collects the properties of the super types, and then, in a subclass, those of its own. */
    protected void addProperties(final List list) {
        // At this level the list receives only what the inherited collectProperties adds, and
        // nothing specific to this type.
        collectProperties(list);
    }

    /** Marks the type with a flag or value under key, such as "not_engine". */
    public void addProperty(final String key, final Object value) {
        // Stores through the inherited setProperty, so a repeated key is handled however
        // setProperty handles it; nothing here rejects duplicates.
        setProperty(key, value);
    }

    @Override
    public void finishLoad() {
        // resetProperties is empty here, so a type that needs no extra step on load can leave both
        // methods alone.
        resetProperties();
    }

    public void resetProperties() {
    }

    /** @return the class of the objects whose properties the type describes, or null. */
    public Class getBeanClass() {
        // Null means the type names no bean class, and getTargetClass then returns null as well,
        // so its callers must handle that.
        return null;
    }

    @Override
    public Class getTargetClass() {
        return getBeanClass();
    }

    /**
     * Applies a value of an attribute of the type to the object through the setter's inner part,
     * which tells the listeners, as the document's history sets it back.
     *
     * @throws IllegalArgumentException if the value is of no kind that the attribute holds
     */
    public void applyValue(final CoreNode obj, final ValueAttribute field, final Object value) {
        // The first matching instanceof test wins. The IllegalArgumentException comes only from
        // the last branch, when the descriptor is none of the four kinds. A value of the wrong
        // class fails earlier in its cast with ClassCastException, and a null value for a flag
        // fails with NullPointerException when it is unboxed to boolean.
        if (field instanceof StringProperty) {
            updateStringNode(obj, field.getId(), (String) value);
        } else if (field instanceof BooleanProperty) {
            updateBooleanNode(obj, field.getId(), (Boolean) value);
        } else if (field instanceof ValueBinding) {
            setColorProperty(obj, field.getId(), (ColorValue) value);
        } else if (field instanceof PointerProperty) {
            setRefNode(obj, field.getId(), (ObjectRef) value);
        } else {
            throw noProperty(field.getId());
        }
    }

    /**
     * @return the value of an attribute of the type that the object holds
     * @throws IllegalArgumentException if the attribute is of no kind that holds a value
     */
    public Object readValue(final CoreNode obj, final ValueAttribute field) {
        // Uses the same dispatch as applyValue, and a flag comes back boxed as Boolean. For each
        // descriptor the returned object has the class that applyValue casts to, so it can be
        // passed straight back.
        if (field instanceof StringProperty) {
            return getStringNode(obj, field.getId());
        } else if (field instanceof BooleanProperty) {
            return getBooleanNode(obj, field.getId());
        } else if (field instanceof ValueBinding) {
            return getColorProperty(obj, field.getId());
        } else if (field instanceof PointerProperty) {
            return getRefNode(obj, field.getId());
        }
        throw noProperty(field.getId());
    }

    /**
     * Returns the exception rather than throwing it, so every caller writes throw noProperty(id)
     * and the compiler sees the method end there even where a return value is needed. For a type
     * named Track and id 7, the message reads Track has no property 7 of this kind.
     */
    private IllegalArgumentException noProperty(final int id) {
        return new IllegalArgumentException(getName() + " has no property " + id + " of this kind");
    }

    // The accessors of the object model, for a node.

    @Override
    public String getStringField(final CoreNode obj, final int fieldId) {
        // These overrides adapt the inherited object-model signatures to the CoreNode accessors
        // below, so a subclass implements each property once, in its Node form.
        return getStringNode(obj, fieldId);
    }

    @Override
    protected void setStringField(final CoreNode obj, final int fieldId, final String value) {
        setStringNode(obj, fieldId, value);
    }

    @Override
    public void assignStringField(final CoreNode obj, final int fieldId, final String value) {
        // assign maps to the change form and apply to the update form, so the two object-model
        // entry points keep the history and listener behaviour of those accessors.
        changeStringNode(obj, fieldId, value);
    }

    @Override
    public void applyStringField(final CoreNode obj, final int fieldId, final String value) {
        updateStringNode(obj, fieldId, value);
    }

    @Override
    public boolean getBooleanValue(final CoreNode obj, final int fieldId) {
        return getBooleanNode(obj, fieldId);
    }

    @Override
    protected void setBooleanField(final CoreNode obj, final int fieldId, final boolean value) {
        setBooleanNode(obj, fieldId, value);
    }

    @Override
    public Value getColorValue(final CoreNode obj, final int fieldId) {
        return getColorProperty(obj, fieldId);
    }

    @Override
    protected void setAttributeValue(final CoreNode obj, final int fieldId, final Value value) {
        // The Value is cast to ColorValue, so any other Value class fails with ClassCastException
        // before a subclass sees it. This setter goes to updateColorField, the plain write, not to
        // setColorProperty.
        updateColorField(obj, fieldId, (ColorValue) value);
    }

    /** Adds a listener of the property of the id, of whatever kind. */
    @Override
    public void setValueProperty(final CoreNode obj, final int fieldId, final ValueListener listener) {
        // getField resolves the id to its descriptor. The else branch takes object references and
        // also every other result of getField, null included; there addListenerNode throws
        // noProperty unless a subclass answers for the id.
        final ValueAttribute field = getField(fieldId);
        if (field instanceof StringProperty) {
            setListenerNode(obj, fieldId, listener);
        } else if (field instanceof BooleanProperty) {
            updateListenerNode(obj, fieldId, listener);
        } else if (field instanceof ValueBinding) {
            addNameListener(obj, fieldId, listener);
        } else {
            addListenerNode(obj, fieldId, listener);
        }
    }

    /** Removes a listener of the property of the id, of whatever kind. */
    @Override
    public void setPropertyValue(final CoreNode obj, final int fieldId, final ValueListener listener) {
        // Uses the same dispatch as setValueProperty with the matching remove method of each kind,
        // so a listener is removed through the same kind it was added under.
        final ValueAttribute field = getField(fieldId);
        if (field instanceof StringProperty) {
            changeListenerNode(obj, fieldId, listener);
        } else if (field instanceof BooleanProperty) {
            clearListenerNode(obj, fieldId, listener);
        } else if (field instanceof ValueBinding) {
            removeNameListener(obj, fieldId, listener);
        } else {
            removeListenerNode(obj, fieldId, listener);
        }
    }

    // Strings.

    public String getStringProperty(final ElementTarget target, final int id) {
        // Every accessor from here down throws noProperty. For example, a subclass that answers
        // ids 1 and 2 and gets id 3 calls super.getStringProperty(target, 3), and the caller
        // receives the exception for id 3.
        throw noProperty(id);
    }

    protected void setStringProperty(final ElementTarget target, final int id, final String value) {
        throw noProperty(id);
    }

    public void updateStringProperty(final ElementTarget target, final int id, final String value) {
        throw noProperty(id);
    }

    /** Adds a listener of a string property. */
    public void setListenerProperty(final ElementTarget target, final int id, final ValueListener listener) {
        throw noProperty(id);
    }

    /** Removes a listener of a string property. */
    public void changeListenerProperty(final ElementTarget target, final int id, final ValueListener listener) {
        throw noProperty(id);
    }

    /**
     * readValue and applyValue reach strings only through getStringNode and updateStringNode. A
     * string property must answer at least those two to work through the generic paths.
     */
    public String getStringNode(final CoreNode node, final int id) {
        throw noProperty(id);
    }

    protected void setStringNode(final CoreNode node, final int id, final String value) {
        throw noProperty(id);
    }

    public void changeStringNode(final CoreNode node, final int id, final String value) {
        throw noProperty(id);
    }

    public void updateStringNode(final CoreNode node, final int id, final String value) {
        throw noProperty(id);
    }

    public void setListenerNode(final CoreNode node, final int id, final ValueListener listener) {
        throw noProperty(id);
    }

    public void changeListenerNode(final CoreNode node, final int id, final ValueListener listener) {
        throw noProperty(id);
    }

    // Flags.

    public boolean getBooleanProperty(final ElementTarget target, final int id) {
        throw noProperty(id);
    }

    protected void setBooleanProperty(final ElementTarget target, final int id, final boolean value) {
        throw noProperty(id);
    }

    public void updateBooleanProperty(final ElementTarget target, final int id, final boolean value) {
        throw noProperty(id);
    }

    /** Adds a listener of a flag. */
    public void updateListenerProperty(final ElementTarget target, final int id, final ValueListener listener) {
        throw noProperty(id);
    }

    /** Removes a listener of a flag. */
    public void clearBooleanProperty(final ElementTarget target, final int id, final ValueListener listener) {
        throw noProperty(id);
    }

    /**
     * For flags, the generic paths use getBooleanNode and updateBooleanNode, while getBooleanValue
     * and setBooleanField come in through getBooleanNode and setBooleanNode.
     */
    public boolean getBooleanNode(final CoreNode node, final int id) {
        throw noProperty(id);
    }

    protected void setBooleanNode(final CoreNode node, final int id, final boolean value) {
        throw noProperty(id);
    }

    public void changeBooleanNode(final CoreNode node, final int id, final boolean value) {
        throw noProperty(id);
    }

    public void updateBooleanNode(final CoreNode node, final int id, final boolean value) {
        throw noProperty(id);
    }

    public void updateListenerNode(final CoreNode node, final int id, final ValueListener listener) {
        throw noProperty(id);
    }

    public void clearListenerNode(final CoreNode node, final int id, final ValueListener listener) {
        throw noProperty(id);
    }

    // Colours.

    public ColorValue getColorProperty(final CoreNode node, final int id) {
        // For colours, readValue uses getColorProperty and applyValue uses setColorProperty, while
        // the object-model setter setAttributeValue goes to updateColorField.
        throw noProperty(id);
    }

    protected void updateColorField(final CoreNode node, final int id, final ColorValue value) {
        throw noProperty(id);
    }

    public void changeColor(final CoreNode node, final int id, final ColorValue value) {
        throw noProperty(id);
    }

    public void setColorProperty(final CoreNode node, final int id, final ColorValue value) {
        throw noProperty(id);
    }

    /** Adds a listener of a colour. */
    public void addNameListener(final CoreNode node, final int id, final ValueListener listener) {
        throw noProperty(id);
    }

    /** Removes a listener of a colour. */
    public void removeNameListener(final CoreNode node, final int id, final ValueListener listener) {
        throw noProperty(id);
    }

    // Objects that the properties hold.

    public ObjectRef getRefSlot(final RefTarget target, final int id) {
        // References have RefTarget, ElementTarget and CoreNode forms. Only getRefNode and
        // setRefNode are reached by readValue and applyValue, and only addListenerNode and
        // removeListenerNode by the listener dispatch.
        throw noProperty(id);
    }

    protected void updateRefSlot(final RefTarget target, final int id, final ObjectRef value) {
        throw noProperty(id);
    }

    public void changeRefSlot(final RefTarget target, final int id, final ObjectRef value) {
        throw noProperty(id);
    }

    public void setRefSlot(final RefTarget target, final int id, final ObjectRef value) {
        throw noProperty(id);
    }

    protected void addListenerSlot(final RefTarget target, final int id, final ValueListener listener) {
        throw noProperty(id);
    }

    /** Removes a listener of an object property. */
    protected void setListenerSlot(final RefTarget target, final int id, final ValueListener listener) {
        throw noProperty(id);
    }

    public ObjectRef getRefProperty(final ElementTarget target, final int id) {
        throw noProperty(id);
    }

    protected void setRefProperty(final ElementTarget target, final int id, final ObjectRef value) {
        throw noProperty(id);
    }

    public ObjectRef getRefNode(final CoreNode node, final int id) {
        throw noProperty(id);
    }

    protected void updateRefNode(final CoreNode node, final int id, final ObjectRef value) {
        throw noProperty(id);
    }

    public void changeRefNode(final CoreNode node, final int id, final ObjectRef value) {
        throw noProperty(id);
    }

    public void setRefNode(final CoreNode node, final int id, final ObjectRef value) {
        throw noProperty(id);
    }

    protected void addListenerNode(final CoreNode node, final int id, final ValueListener listener) {
        throw noProperty(id);
    }

    protected void removeListenerNode(final CoreNode node, final int id, final ValueListener listener) {
        throw noProperty(id);
    }

    // Actions, called with the arguments in the order of their descriptors.

    public Object invokeSlot(final ActionTarget target, final int id, final List args) {
        // Actions take their arguments as a positional list. Nothing here checks its length or the
        // classes of its elements; that is left to the overriding subclass.
        throw noProperty(id);
    }

    public Object invokeNode(final CoreNode node, final int id, final List args) {
        throw noProperty(id);
    }
}
