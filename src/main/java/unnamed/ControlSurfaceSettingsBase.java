/*
 * Keeps one surface's name and an ordered list of settings that it owns, and changes the list in a
 * fixed order: record the change in the document, change the list, then notify the observers of
 * the settings child. A setting's order is its index, so inserting or removing one shifts the
 * orders of those after it. Removal tells observers before the setting leaves and can dispose it,
 * and dispose disposes them all. Subclasses supply the factories for each kind of setting and the
 * removal by name.
 */
package unnamed;

import com.drarovan.ramona.core.ChildRef;
import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.ObjectRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The settings of one control surface, known by the surface's name: a list of settings of
 * several kinds, which the settings object makes and replaces by name ({@link ControlSurfaceSettings}).
 * The order of a setting is its place in the list, which owns its settings. The name and the list
 * are the attributes that the type of the settings, {@link ControlSurfaceSettingsCategory}, reads
 * and sets; the observers of the list hear of the settings that go in and, before they go, of
 * those that go out.
 */
public abstract class ControlSurfaceSettingsBase extends ObjectRef {
    private static final String SETTINGS = "settings";

    protected String name;
    /**
     * Untyped list of settings; elements are cast to SurfaceSetting when read, so anything else
     * stored here fails on the first typed read.
     */
    protected List settings = new ArrayList();
    /**
     * Observers are keyed by a ChildRef to this object's settings child, and the same key is built
     * for adding, removing and notifying.
     */
    private final ObserverList settingsObservers = new ObserverList();

    protected ControlSurfaceSettingsBase() {
    }

    protected void setId(final String id) {
        name = id;
    }

    protected void finishInit() {
        initialize();
    }

    /**
     * @return whether the settings are made whole and each of them is held once.
     */
    public boolean isConsistent() {
        final List<SurfaceSetting> settings = getSettingList();
        // Duplicates count by equals: a list [a, b, a] gives two distinct against a size of three,
        // so false; an uninitialized object or a null name also gives false.
        return isInitialized() && name != null && settings.stream().distinct().count() == settings.size();
    }

    public List<SurfaceSetting> getSettingList() {
        // A fresh copy, so changing it leaves the settings alone, unlike the read-only view from
        // getSettings.
        final List<SurfaceSetting> list = new ArrayList<>();
        for (final Object setting : settings) {
            list.add((SurfaceSetting) setting);
        }
        return list;
    }

    public int getOrder(final OrderedItem item) {
        // Returns -1 for an item that is not in the list.
        return settings.indexOf(item);
    }

    /** Adds the setting, which must be a {@link SurfaceSetting}, after the others. */
    protected void addSetting(final Object setting) {
        // Appends at index size, so with three settings the new one gets order 3.
        setSetting((SurfaceSetting) setting, settings.size());
    }

    /**
     * Removes the setting; a deleted one is disposed.
     */
    protected void deleteSetting(final SurfaceSetting setting, final boolean delete) {
        // A setting that is not in the list gives index -1, and the removal then throws
        // IndexOutOfBoundsException when it reads or removes that index.
        insertSetting(setting, getOrder(setting), delete);
    }

    public String getName() {
        assert isAccessible();
        return name;
    }

    public List getSettings() {
        assert isAccessible();
        // The view follows later inserts and removals, but clearSettings and dispose replace the
        // list, so a view taken before either keeps showing the old one.
        return Collections.unmodifiableList(settings);
    }

    @Override
    public List<ObjectRef> getItemList(final String token) {
        // Only the token settings maps to this list; other tokens go to the superclass.
        return SETTINGS.equals(token) ? getSettings() : super.getItemList(token);
    }

    public int getSettingCount() {
        assert isAccessible();
        return settings.size();
    }

    public SurfaceSetting getSetting(final int index) {
        assert isAccessible();
        return (SurfaceSetting) settings.get(index);
    }

    public int indexOfSetting(final SettingEntry setting) {
        assert isAccessible();
        return settings.indexOf(setting);
    }

    /**
     * Inserts the setting, which must be a {@link SurfaceSetting} and not in the list, at the index;
     * it joins the document of the settings.
     */
    public void setSetting(final SettingNode setting, final int index) {
        assert isAccessible() && !settings.contains(setting);
        // Recorded before the list changes, with the index the setting is about to take.
        recordInsert(ControlSurfaceSettingsCategory.INSTANCE.getSettingsGroup(), this, setting, index);
        // Valid indexes run from 0 to the size; settings at and after the index shift up by one.
        settings.add(index, setting);
        registerChild(setting);
        // Observers hear of one insertion at the index only after the setting is in place and
        // registered as a child.
        settingsObservers.insert(new ChildRef(this, SETTINGS), index, 1);
    }

    /**
     * Removes the setting at the index, which must hold it; a deleted one is disposed. The type of
     * the settings hands a removal on under this name.
     */
    public void insertSetting(final SettingNode setting, final int index, final boolean delete) {
        assert isAccessible() && settings.get(index) == setting;
        recordRemove(ControlSurfaceSettingsCategory.INSTANCE.getSettingsGroup(), this, setting, index, delete);
        // Observers hear before the list changes, while the setting still sits at the index.
        settingsObservers.remove(new ChildRef(this, SETTINGS), index, 1);
        settings.remove(index);
        if (delete) {
            ((ObjectRef) setting).dispose();
        }
    }

    /** Drops the list, telling no observer, as the list is read anew. */
    public void clearSettings() {
        // The old settings are neither disposed nor announced to observers; the new list starts
        // empty.
        recordClear(ControlSurfaceSettingsCategory.INSTANCE.getSettingsGroup(), this);
        settings = new ArrayList();
    }

    public void addSettingsObserver(final Observer observer) {
        settingsObservers.add(new ChildRef(this, SETTINGS), observer);
    }

    public void removeSettingsObserver(final Observer observer) {
        settingsObservers.remove(new ChildRef(this, SETTINGS), observer);
    }

    /** Disposes the settings with the object that owns them. */
    @Override
    public void dispose() {
        // The list owns its settings, so each is disposed before the list is dropped and the
        // object itself is disposed.
        for (final Object setting : settings) {
            ((ObjectRef) setting).dispose();
        }
        settings = new ArrayList();
        super.dispose();
    }

    /**
     * The changes up to {@link #endUndoableChange()} make one step of the undo history of the
     * settings' document, if they have one.
     */
    protected void beginUndoableChange(final String name) {
        // Enter and release must pair on the same document context; without a context both do
        // nothing.
        final Context document = getDocumentContext();
        if (document != null) {
            document.enter();
        }
    }

    protected void endUndoableChange() {
        final Context document = getDocumentContext();
        if (document != null) {
            document.release();
        }
    }

    protected abstract void removeSettingsNamed(String name);

    /**
     * Subclasses implement the create and add families; each takes the setting's name and order,
     * the values of its kind, and the layout and advanceInquiry flags.
     */
    public abstract StringSetting createStringSetting(String name, int order, String value, boolean layout,
                                                      boolean advanceInquiry);

    public abstract NumberSetting createNumberSetting(String name, int order, double value, double min, double max,
                                                      String unit, double displayedValue, boolean layout,
                                                      boolean advanceInquiry);

    public abstract EnumSetting createEnumSetting(String name, int order, String[] values, String fullName,
                                                  boolean layout, boolean advanceInquiry);

    public abstract LinkedSetting createLinkedSetting(String name, int order, String fullName, boolean layout,
                                                      boolean advanceInquiry);

    public abstract ColorSetting createColorSetting(String name, int order, ColorValue color, boolean layout,
                                                    boolean advanceInquiry);

    public abstract BooleanSetting createBooleanSetting(String name, int order, boolean displayedValue,
                                                        boolean layout, boolean advanceInquiry);

    public abstract BooleanSettingHandle addBooleanSetting(String name, int order, boolean displayedValue,
                                                           boolean layout, boolean advanceInquiry);

    public abstract ColorSettingHandle addColorSetting(String name, int order, ColorValue color, boolean layout,
                                                       boolean advanceInquiry);

    public abstract LinkedSettingHandle addLinkedSetting(String name, int order, String fullName, boolean layout,
                                                         boolean advanceInquiry);

    public abstract EnumSettingHandle addEnumSetting(String name, int order, String[] values, String fullName,
                                                     boolean layout, boolean advanceInquiry);

    public abstract NumberSettingHandle addNumberSetting(String name, int order, double value, double min,
                                                         double max, String unit, double displayedValue,
                                                         boolean layout, boolean advanceInquiry);

    public abstract StringSettingHandle addStringSetting(String name, int order, String fullName, boolean layout,
                                                         boolean advanceInquiry);
}
