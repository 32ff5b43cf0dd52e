/*
 * Links the passes of AbstractPreferences to names a subclass overrides. initSuperTypes runs
 * defineTraits, where setParent and addTrait both register super types. reloadEntries runs
 * defineFields, which calls the inherited pass. initProperties passes the list through
 * collectAttributes and addAttributes to the inherited collection. finish runs
 * finishInitialization, and createEntryBase asks createDescriptor, which throws unless a subclass
 * makes objects. A subclass overriding one of the new names should call super to keep the
 * inherited step.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * The type of objects of the document. It runs the passes of {@link AbstractPreferences} under the
 * names that its subclasses use: a type names its parent and traits (its super types), collects its
 * attributes, and makes its objects through {@link #createDescriptor()}.
 */
public class ObjectType extends AbstractPreferences {
    /** The type that the types of the document derive from; it makes no objects. */
    public static final ObjectType BASE = new ObjectType("object", 0);
    /** The trait that most types of the document have; it makes no objects. */
    public static final ObjectType DEFAULT_TRAIT = new ObjectType("object_trait", 0);

    protected ObjectType(final String name, final int id) {
        super(name, id);
    }

    @Override
    public void initSuperTypes() {
        // defineTraits is empty here, so a type has no super types unless a subclass names them.
        defineTraits();
    }

    /** Names the traits of the type, after its parent. */
    public void defineTraits() {
    }

    protected void setParent(final ObjectType parent) {
        // setParent and addTrait both reach addSuperType and differ only in name.
        addSuperType(parent);
    }

    protected void addTrait(final ObjectType trait) {
        addSuperType(trait);
    }

    @Override
    public void reloadEntries() {
        defineFields();
    }

    /** Collects the attributes of the type into the list of all attributes. */
    public void defineFields() {
        // A subclass overriding defineFields drops this call unless it calls super.defineFields.
        super.reloadEntries();
    }

    @Override
    protected void initProperties(final List list) {
        // Passing through collectAttributes gives subclasses a place to add attributes before or
        // after the super types' ones.
        collectAttributes(list);
    }

    /** Collects the attributes of the type, those of its super types first. */
    protected void collectAttributes(final List list) {
        addAttributes(list);
    }

    protected void addAttributes(final List list) {
        // The inherited collection is reached only here, at the end of the chain.
        super.initProperties(list);
    }

    @Override
    public void finish() {
        finishInitialization();
    }

    /** The last pass of the type's making. */
    public void finishInitialization() {
    }

    @Override
    protected ObjectRef createEntryBase() {
        return createDescriptor();
    }

    /** @return a new object of the type. */
    protected CellDescriptor createDescriptor() {
        // BASE and DEFAULT_TRAIT do not override this, so asking either for an object throws.
        throw new IllegalStateException(getName() + " makes no objects");
    }

    @Override
    public String getGroupName() {
        // The group name is the category, which is null unless a subclass gives one.
        return getCategory();
    }

    /** @return the group of types that the type belongs to, or null. */
    public String getCategory() {
        return null;
    }

    /** @return the name under which the type is shown. */
    public String getLabel() {
        return getName();
    }

    /** @return whether the user sees objects of the type. */
    public boolean isVisible() {
        return true;
    }

    /** @return whether objects of the type can be selected. */
    public boolean isSelectable() {
        return true;
    }
}
