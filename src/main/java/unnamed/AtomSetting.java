package unnamed;

import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * The descriptor of a type of atom, the smallest parts that devices are built from. The atom
 * types run the passes of their module under the names {@link #initSuperType()}, {@link #init()}
 * and {@link #finishTypeSetup()}; {@link #ATOM_BASE_TYPE} is the super type of them all.
 */
public class AtomSetting extends DeviceContentsBase<ObjectRef> {
    public static final AtomSetting ATOM_BASE_TYPE = new AtomSetting("atom", 0);

    protected AtomSetting(final String name, final int id) {
        super(name, id);
    }

    @Override
    public void initSuperTypes() {
        initSuperType();
    }

    public void initSuperType() {
    }

    protected void setSuperType(final AbstractPreferences type) {
        addSuperType(type);
    }

    @Override
    public void initialize() {
        init();
    }

    public void init() {
        addProperties(PROPERTIES);
    }

    protected void addProperties(final List list) {
        initializeWith(list);
    }

    @Override
    public void finish() {
        finishTypeSetup();
    }

    public void finishTypeSetup() {
    }

    @Override
    public Class getDataClass() {
        return getObjectClass();
    }

    public Class getObjectClass() {
        return null;
    }

    @Override
    public String getGroupName() {
        return getCategory();
    }

    public String getCategory() {
        return null;
    }

    /**
     * @return whether the type hands out one shared object through {@link #getPrototypeObject()}.
     */
    public boolean hasPrototype() {
        return false;
    }

    /**
     * @return the shared object of the type, or null if it has none.
     */
    public ObjectRef getPrototypeObject() {
        return null;
    }

    /**
     * @return whether the type is kept from the user.
     */
    public boolean isInternalType() {
        return false;
    }
}
