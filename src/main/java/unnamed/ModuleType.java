/*
 * Describes a type of module state whose attribute list starts with the base class's attributes
 * and then gains a pointer attribute and a list attribute, both supplied by subclasses. A module's
 * state object comes from getRootObject, which delegates to the inherited newObject.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * The descriptor of a type of module states: the one object by which a module of the program
 * (the selection, ...) keeps its state, made of a pointer and a list of objects. The type collects
 * those two attributes ({@link #getBufferSetting()}, {@link #getListSetting()}) after those of its
 * super types.
 */
public abstract class ModuleType extends AbstractPreferences {
    /** The list of all attributes, under the name by which module types collect theirs. */
    public static final List NO_PROPERTIES = PROPERTIES;

    protected ModuleType(final String name, final int id) {
        super(name, id);
    }

    @Override
    protected void initProperties(final List list) {
        super.initProperties(list);
        addField(getBufferSetting(), list);
        // This is added after the buffer attribute, so in the list the pointer always sits just
        // before the list attribute.
        addField(getListSetting(), list);
    }

    /** @return whether the module keeps its state while the document is open. */
    public abstract boolean isActive();

    /** @return the attribute that points at the module's current object. */
    public abstract BufferSetting getBufferSetting();

    /** @return the attribute of the module's list of objects. */
    public abstract ListProperty getListSetting();

    /** @return the module's state. */
    public ObjectRef getRootObject() {
        // Each call delegates to newObject(); the inherited method decides whether the object is a
        // fresh one.
        return newObject();
    }
}
