/*
 * Wraps one on/off setting and reports the condition as that setting's current state, read afresh
 * on every call to holds.
 */
package unnamed;

/**
 * A condition that holds while an on/off setting is on.
 */
public class SettingCondition {
    private final BooleanSetting setting;

    public SettingCondition(final BooleanSetting setting) {
        this.setting = setting;
    }

    public BooleanSetting getSetting() {
        return setting;
    }

    public boolean holds() {
        return setting.getState();
    }
}
