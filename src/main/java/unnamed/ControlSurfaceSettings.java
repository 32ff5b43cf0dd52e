/*
 * Holds a named list of control surface settings and builds each kind of setting through create
 * methods that reuse an existing setting when it already matches and replace it otherwise. Lookup
 * goes through findSetting, which scans a copy of the setting list and returns the first setting
 * with the given name. Each add, replace or remove runs between beginUndoableChange and
 * endUndoableChange, so the deletion and addition of a replace are grouped in one undoable change.
 * The add methods forward to the create methods and return the same objects as handles. A parent
 * reference records the value node the settings belong to.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

import java.util.ArrayList;
import java.util.Arrays;

public class ControlSurfaceSettings extends ControlSurfaceSettingsBase implements NodeRef {
    /**
     * True when assertions are off for this class; the consistency check in create is then skipped
     * and never evaluated.
     */
    static final boolean $assertionsDisabled$ = !ControlSurfaceSettings.class.desiredAssertionStatus();

    /**
     * The id is set before finishInit runs, and the consistency check follows both steps. With
     * assertions enabled, a failed check throws AssertionError instead of returning the settings.
     */
    public static ControlSurfaceSettings create(String id) {
        ControlSurfaceSettings settings = new ControlSurfaceSettings();
        settings.init(id);
        settings.finishInit();
        if ($assertionsDisabled$ || Assertions4.checkState(settings.isConsistent())) {
            return settings;
        }
        throw new AssertionError();
    }

    protected ControlSurfaceSettings() {
    }

    /** The value node whose children hold the settings, or null. */
    private ObjectRef parent;

    public ObjectRef getParent() {
        return parent;
    }

    /**
     * The settings are now held in the list of the owner; null for both when they are let go.
     */
    public void setOwner(final ParentRef feature, final ObjectRef owner) {
        // Only the owner is recorded; the feature argument is not kept.
        this.parent = owner;
    }

    protected final void init(String id) {
        setId(id);
    }

    @Override
    protected void removeSettingsNamed(String name) {
        beginUndoableChange("Remove Control Surface Setting: " + name);
        ArrayList<SurfaceSetting> menuItems = new ArrayList<>(getSettingList());
        for (SurfaceSetting setting : menuItems) {
            if (setting.getName().equals(name)) {
                deleteSetting(setting, true);
            }
        }
        endUndoableChange();
    }

    /**
     * Returns the first setting whose name equals the argument, or null when there is none. A null
     * argument never matches because equals(null) is false.
     */
    public SurfaceSetting findSetting(String name) {
        ArrayList<SurfaceSetting> menuItems = new ArrayList<>(getSettingList());
        for (SurfaceSetting item : menuItems) {
            if (item.getName().equals(name)) {
                return item;
            }
        }
        return null;
    }

    @Override
    public StringSetting createStringSetting(String name, int order, String value, boolean layout, boolean advanceInquiry) {
        SurfaceSetting setting = findSetting(name);
        if (setting != null && (setting instanceof StringSetting)) {
            StringSetting stringSetting = (StringSetting) setting;
            if (getOrder((OrderedItem) setting) == order && stringSetting.getValue().equals(value)) {
                return (StringSetting) setting;
            }
        }
        beginUndoableChange("Add Control Surface Setting: " + name);
        // The old entry is deleted before the new one is added, both inside the same undoable
        // change, so findSetting afterwards finds the new setting.
        if (setting != null) {
            deleteSetting(setting, true);
        }
        StringSetting result = StringSetting.create(name, value);
        result.setLayout(layout);
        result.setAdvanceInquiry(advanceInquiry);
        addSetting(result);
        endUndoableChange();
        return result;
    }

    @Override
    public NumberSetting createNumberSetting(String name, int order, double value, double min, double max, String unit, double displayedValue, boolean layout, boolean advanceInquiry) {
        SurfaceSetting setting = findSetting(name);
        if (setting != null && (setting instanceof NumberSetting)) {
            NumberSetting rangeSetting = (NumberSetting) setting;
            if (getOrder((OrderedItem) setting) == order && rangeSetting.getValue() == value && rangeSetting.getMin() == min && rangeSetting.getMax() == max && rangeSetting.getUnit().equals(unit) && rangeSetting.getDisplayedValue() == displayedValue) {
                return rangeSetting;
            }
        }
        beginUndoableChange("Add Control Surface Setting: " + name);
        NumberSetting result = NumberSetting.create(name, displayedValue, value, min, max, unit);
        result.setLayout(layout);
        result.setAdvanceInquiry(advanceInquiry);
        // Only a replaced NumberSetting passes on its displayed value, layout and advance-inquiry
        // flags; a setting of another type with the same name is simply deleted.
        if (setting != null) {
            if (setting instanceof NumberSetting) {
                NumberSetting rangeSetting2 = (NumberSetting) setting;
                result.setDisplayedValue(rangeSetting2.getDisplayedValue());
                result.setLayout(rangeSetting2.isLayout());
                result.setAdvanceInquiry(rangeSetting2.isAdvanceInquiry());
            }
            deleteSetting(setting, true);
        }
        addSetting(result);
        endUndoableChange();
        return result;
    }

    @Override
    public EnumSetting createEnumSetting(String name, int order, String[] values, String fullName, boolean layout, boolean advanceInquiry) {
        SurfaceSetting setting = findSetting(name);
        if (setting != null && (setting instanceof EnumSetting)) {
            EnumSetting enumSetting = (EnumSetting) setting;
            if (getOrder((OrderedItem) setting) == order && Arrays.equals(enumSetting.getOptions(), values) && enumSetting.getCurrent().equals(fullName)) {
                return enumSetting;
            }
        }
        beginUndoableChange("Add Control Surface Setting: " + name);
        EnumSetting enumSetting2 = EnumSetting.create(name, fullName, values);
        enumSetting2.setLayout(layout);
        enumSetting2.setAdvanceInquiry(advanceInquiry);
        if (setting != null) {
            if (setting instanceof EnumSetting) {
                EnumSetting enumSetting3 = (EnumSetting) setting;
                enumSetting2.setCurrent(enumSetting3.getCurrent());
                enumSetting2.setLayout(enumSetting3.isLayout());
                enumSetting2.setAdvanceInquiry(enumSetting3.isAdvanceInquiry());
            }
            deleteSetting(setting, true);
        }
        addSetting(enumSetting2);
        endUndoableChange();
        return enumSetting2;
    }

    @Override
    public LinkedSetting createLinkedSetting(String name, int order, String fullName, boolean layout, boolean advanceInquiry) {
        SurfaceSetting setting = findSetting(name);
        if (setting != null && (setting instanceof LinkedSetting)) {
            LinkedSetting linkedSetting = (LinkedSetting) setting;
            if (getOrder((OrderedItem) setting) == order && linkedSetting.getText().equals(fullName)) {
                return linkedSetting;
            }
        }
        beginUndoableChange("Add Control Surface Setting: " + name);
        LinkedSetting result = LinkedSetting.create(name, fullName);
        result.setLayout(layout);
        result.setAdvanceInquiry(advanceInquiry);
        if (setting != null) {
            if (setting instanceof LinkedSetting) {
                LinkedSetting linkedSetting2 = (LinkedSetting) setting;
                result.setText(linkedSetting2.getText());
                result.setLayout(linkedSetting2.isLayout());
                result.setAdvanceInquiry(linkedSetting2.isAdvanceInquiry());
            }
            deleteSetting(setting, true);
        }
        addSetting(result);
        endUndoableChange();
        return result;
    }

    @Override
    public ColorSetting createColorSetting(String name, int order, ColorValue color, boolean layout, boolean advanceInquiry) {
        SurfaceSetting setting = findSetting(name);
        if (setting != null && (setting instanceof ColorSetting)) {
            ColorSetting colorSetting = (ColorSetting) setting;
            if (getOrder((OrderedItem) setting) == order && colorSetting.getColor().isSameAs(color)) {
                return colorSetting;
            }
        }
        beginUndoableChange("Add Control Surface Setting: " + name);
        ColorSetting result = ColorSetting.create(name, color);
        result.setLayout(layout);
        result.setAdvanceInquiry(advanceInquiry);
        if (setting != null) {
            if (setting instanceof ColorSetting) {
                ColorSetting colorSetting2 = (ColorSetting) setting;
                result.setColor(colorSetting2.getColor());
                result.setLayout(colorSetting2.isLayout());
                result.setAdvanceInquiry(colorSetting2.isAdvanceInquiry());
            }
            deleteSetting(setting, true);
        }
        addSetting(result);
        endUndoableChange();
        return result;
    }

    @Override
    public BooleanSetting createBooleanSetting(String name, int order, boolean displayedValue, boolean layout, boolean advanceInquiry) {
        SurfaceSetting setting = findSetting(name);
        if (setting != null && (setting instanceof BooleanSetting)) {
            BooleanSetting booleanSetting = (BooleanSetting) setting;
            if (getOrder((OrderedItem) setting) == order && booleanSetting.getState() == displayedValue) {
                return booleanSetting;
            }
        }
        beginUndoableChange("Add Control Surface Setting: " + name);
        BooleanSetting result = BooleanSetting.create(name, displayedValue);
        result.setLayout(layout);
        result.setAdvanceInquiry(advanceInquiry);
        if (setting != null) {
            if (setting instanceof BooleanSetting) {
                BooleanSetting booleanSetting2 = (BooleanSetting) setting;
                result.setState(booleanSetting2.getState());
                result.setLayout(booleanSetting2.isLayout());
                result.setAdvanceInquiry(booleanSetting2.isAdvanceInquiry());
            }
            deleteSetting(setting, true);
        }
        addSetting(result);
        endUndoableChange();
        return result;
    }

    @Override
    public BooleanSettingHandle addBooleanSetting(String name, int order, boolean displayedValue, boolean layout, boolean advanceInquiry) {
        return createBooleanSetting(name, order, displayedValue, layout, advanceInquiry);
    }

    @Override
    public ColorSettingHandle addColorSetting(String name, int order, ColorValue color, boolean layout, boolean advanceInquiry) {
        return createColorSetting(name, order, color, layout, advanceInquiry);
    }

    @Override
    public LinkedSettingHandle addLinkedSetting(String name, int order, String fullName, boolean layout, boolean advanceInquiry) {
        return createLinkedSetting(name, order, fullName, layout, advanceInquiry);
    }

    @Override
    public EnumSettingHandle addEnumSetting(String name, int order, String[] values, String fullName, boolean layout, boolean advanceInquiry) {
        return createEnumSetting(name, order, values, fullName, layout, advanceInquiry);
    }

    @Override
    public NumberSettingHandle addNumberSetting(String name, int order, double value, double min, double max, String unit, double displayedValue, boolean layout, boolean advanceInquiry) {
        return createNumberSetting(name, order, value, min, max, unit, displayedValue, layout, advanceInquiry);
    }

    @Override
    public StringSettingHandle addStringSetting(String name, int order, String fullName, boolean layout, boolean advanceInquiry) {
        return createStringSetting(name, order, fullName, layout, advanceInquiry);
    }
}
