package unnamed;

import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.ObjectRef;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings of one control surface, known by the surface's name: a list of settings of
 * several kinds, which the settings object makes and replaces by name ({@link ControlSurfaceSettings}).
 * The order of a setting is its place in the list.
 */
public abstract class ControlSurfaceSettingsBase extends ObjectRef {
    private static final String SETTINGS = "settings";

    protected String name;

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
        return isInitialized() && name != null && settings.stream().distinct().count() == settings.size();
    }

    public List<SurfaceSetting> getSettingList() {
        final List<SurfaceSetting> settings = new ArrayList<>();
        for (final ObjectRef item : getItemList(SETTINGS)) {
            settings.add((SurfaceSetting) item);
        }
        return settings;
    }

    public int getOrder(final OrderedItem item) {
        return getItemList(SETTINGS).indexOf(item);
    }

    /** Adds the setting, which must be a {@link SurfaceSetting}, after the others. */
    protected void addSetting(final Object setting) {
        insertItemAt(SETTINGS, getItemList(SETTINGS).size(), (SurfaceSetting) setting);
    }

    /**
     * Removes the setting; a deleted one is disposed.
     */
    protected void deleteSetting(final SurfaceSetting setting, final boolean delete) {
        removeItemAt(SETTINGS, getOrder(setting));
        if (delete) {
            setting.dispose();
        }
    }

    /**
     * The changes up to {@link #endUndoableChange()} make one step of the undo history of the
     * settings' document, if they have one.
     */
    protected void beginUndoableChange(final String name) {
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
