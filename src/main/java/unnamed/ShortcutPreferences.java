/*
 * Singleton preference node named "shortcuts" that exposes shortcut mapping sets through one list
 * property. Most typed field accessors handle key 5689, the id given to the ListProperty built in
 * getShortcutSettings, by going to the ShortcutMappingsSet's items, count, references or clear,
 * and pass other keys to the superclass. The CoreNode overloads required by the superclass cast
 * their object to ShortcutMappingsSet and delegate to a typed overload. INSTANCE is built in the
 * static initializer, and loadItems copies loaded items into the settings property.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

public class ShortcutPreferences extends AbstractPreferences {

    /**
     * Sole instance; it can only be created in the static initializer because the constructor is
     * private.
     */
    public static final ShortcutPreferences INSTANCE;
    
//- Fields -------------------------------------------------------------------
    private static ListProperty shortcutSettings;

//- Constructor --------------------------------------------------------------
    private ShortcutPreferences() {
        super("shortcut_preferences", 1566);
    }

    @Override
    public void reloadMappings() {
        // Reloads from the items of the current context's document; this goes through loadItems,
        // so it also refreshes the settings property.
        loadItems(getContext().getDocument().getItems());
    }

    @Override
    protected void loadItems(final List items) {
        super.loadItems(items);
        // After the superclass loads the items, the same list becomes the value of the settings
        // property.
        setValue(getShortcutSettings(), items);
    }

    @Override
    public void finishLoad() {
        super.finishLoad();
    }

    @Override
    public Class getValueClass() {
        return ShortcutMappingsSet.class;
    }

    /**
     * Makes a fresh set for newRef, whereas getMappings returns the shared default set instead.
     */
    protected ShortcutMappingsSet createMappings() {
        return new ShortcutMappingsSet();
    }

    @Override
    public boolean isPersistent() {
        return true;
    }

    public ShortcutMappingsSet getMappings() {
        return ShortcutMappingsSet.getDefault();
    }

    @Override
    public boolean isUserEditable() {
        return false;
    }

    @Override
    public String getName() {
        return "shortcuts";
    }

    public ListProperty getShortcutSettings() {
        if (shortcutSettings == null) {
            // Built on the first call and cached in the static field, with INSTANCE as owner,
            // SettingsKind.INSTANCE as kind and strong references; its id 5689 is the key that the
            // typed accessors below match.
            shortcutSettings = new ListProperty("shortcut_preferences_settings", 5689, 
                INSTANCE, SettingsKind.INSTANCE, ReferenceStrength.STRONG,
                "shortcut_preferences_settings", 0, null, 392);
        }
        assert AssertionHelper.check(shortcutSettings != null);
        return shortcutSettings;
    }

    /**
     * Key 5689 stores the given list itself in set.items, without copying. Every typed accessor
     * asserts that set is non-null and key is nonzero.
     */
    protected void setListField(final ShortcutMappingsSet set, final int key, final List value) {
        assert AssertionHelper.check(set != null);
        assert AssertionHelper.check(key != 0);
        switch (key) {
            case 5689:
                set.items = value;
                break;
            default:
                super.setListField(set, key, value);
        }
    }

    /**
     * Key 5689 returns the set's items; other keys are resolved by the superclass.
     */
    public List getListField(final ShortcutMappingsSet set, final int key) {
        assert AssertionHelper.check(set != null);
        assert AssertionHelper.check(key != 0);
        switch (key) {
            case 5689:
                return set.getItems();
            default:
                return super.getListField(set, key);
        }
    }

    /**
     * The integer form of key 5689 is the set's item count, for example 3 for a set holding three
     * mappings.
     */
    public int getIntField(final ShortcutMappingsSet set, final int key) {
        assert AssertionHelper.check(set != null);
        assert AssertionHelper.check(key != 0);
        switch (key) {
            case 5689:
                return set.getCount();
            default:
                return super.getIntField(set, key);
        }
    }

    /**
     * index must be non-negative; the set resolves it to the reference at that position.
     */
    public ObjectRef getRefField(final ShortcutMappingsSet set, final int key, final int index) {
        assert AssertionHelper.check(set != null);
        assert AssertionHelper.check(key != 0);
        assert AssertionHelper.check(index >= 0);
        switch (key) {
            case 5689:
                return set.getRef(index);
            default:
                return super.getRefField(set, key, index);
        }
    }

    /**
     * value is cast to ShortcutMappings, so for key 5689 any other ObjectRef fails with
     * ClassCastException.
     */
    public int indexOfRef(final ShortcutMappingsSet set, final int key, final ObjectRef value) {
        assert AssertionHelper.check(set != null);
        assert AssertionHelper.check(key != 0);
        assert AssertionHelper.check(value != null);
        switch (key) {
            case 5689:
                return set.indexOf((ShortcutMappings) value);
            default:
                return super.indexOfRef(set, key, value);
        }
    }

    /**
     * Places obj at index in the set; for key 5689, obj must be a ShortcutMappings.
     */
    protected void setRefAt(final ShortcutMappingsSet set, final int key, final ObjectRef obj, final int index) {
        assert AssertionHelper.check(set != null);
        assert AssertionHelper.check(key != 0);
        assert AssertionHelper.check(obj != null);
        assert AssertionHelper.check(index >= 0);
        switch (key) {
            case 5689:
                set.setAt((ShortcutMappings) obj, index);
                break;
            default:
                super.setRefAt(set, key, obj, index);
        }
    }

    /**
     * Works like setRefAt but passes flag through to the set's setAt.
     */
    protected void setRefAtFlag(final ShortcutMappingsSet set, final int key, final ObjectRef obj, final int index, final boolean flag) {
        assert AssertionHelper.check(set != null);
        assert AssertionHelper.check(key != 0);
        assert AssertionHelper.check(obj != null);
        assert AssertionHelper.check(index >= 0);
        switch (key) {
            case 5689:
                set.setAt((ShortcutMappings) obj, index, flag);
                break;
            default:
                super.setRefAtFlag(set, key, obj, index, flag);
        }
    }

    /**
     * Key 5689 empties the set; other keys go to the superclass.
     */
    protected void clearField(final ShortcutMappingsSet set, final int key) {
        assert AssertionHelper.check(set != null);
        assert AssertionHelper.check(key != 0);
        switch (key) {
            case 5689:
                set.clear();
                break;
            default:
                super.clearField(set, key);
        }
    }

    protected void addObserver(final ShortcutMappingsSet set, final int key, final Observer observer) {
        assert AssertionHelper.check(set != null);
        assert AssertionHelper.check(key != 0);
        assert AssertionHelper.check(observer != null);
        switch (key) {
            case 5689:
                set.addObserver(observer);
                break;
            default:
                super.removeObserver(set, key, observer);
                break;
        }
    }

    protected void removeObserver(final ShortcutMappingsSet set, final int key, final Observer observer) {
        assert AssertionHelper.check(set != null);
        assert AssertionHelper.check(key != 0);
        assert AssertionHelper.check(observer != null);
        switch (key) {
            case 5689:
                set.removeObserver(observer);
                break;
            default:
                super.addObserver(set, key, observer);
                break;
        }
    }

    static {
        // INSTANCE is built here and shortcutSettings is then set to null, so the property is
        // created on the first getShortcutSettings call after class initialization.
        INSTANCE = new ShortcutPreferences();
        shortcutSettings = null;
    }

    @Override
    public ObjectRef getMappingsRef() {
        // Returns the shared default set, the same object that getMappings gives.
        return getMappings();
    }

    @Override
    protected void addObserver(final CoreNode obj, final int key, final Observer observer) {
        removeObserver((ShortcutMappingsSet) obj, key, observer);
    }

    @Override
    protected void removeObserver(final CoreNode obj, final int key, final Observer observer) {
        addObserver((ShortcutMappingsSet) obj, key, observer);
    }

    @Override
    protected void clearField(final CoreNode obj, final int key) {
        // Casts to ShortcutMappingsSet, so a CoreNode of any other class fails with
        // ClassCastException.
        clearField((ShortcutMappingsSet) obj, key);
    }

    @Override
    protected void setRefAtFlag(final CoreNode obj, final int key, final ObjectRef ref, 
        final int index, final boolean flag) {
        setRefAtFlag((ShortcutMappingsSet) obj, key, ref, index, flag);
    }

    @Override
    protected void setRefAt(final CoreNode obj, final int key, final ObjectRef ref, 
        final int index) {
        setRefAt((ShortcutMappingsSet) obj, key, ref, index);
    }

    @Override
    public int indexOfRef(final CoreNode obj, final int key, final ObjectRef ref) {
        // Same cast-and-delegate pattern; the typed overload then dispatches on key.
        return indexOfRef((ShortcutMappingsSet) obj, key, ref);
    }

    @Override
    public ObjectRef getRefField(final CoreNode obj, final int key, final int index) {
        return getRefField((ShortcutMappingsSet) obj, key, index);
    }

    @Override
    public int getIntField(final CoreNode obj, final int key) {
        return getIntField((ShortcutMappingsSet) obj, key);
    }

    @Override
    public List getListField(final CoreNode obj, final int key) {
        return getListField((ShortcutMappingsSet) obj, key);
    }

    @Override
    protected void setListField(final CoreNode obj, final int key, final List list) {
        setListField((ShortcutMappingsSet) obj, key, list);
    }

    @Override
    protected ObjectRef newRef() {
        // New references are fresh sets from createMappings, so a subclass that overrides
        // createMappings changes what newRef returns.
        ShortcutMappingsSet item = createMappings();
        return item;
    }
}
