/*
 * Refers to the setting's owner and attribute; the setting must also be a ParameterRef, or the
 * cast throws.
 */
package unnamed;

import com.drarovan.ramona.core.ParameterRef;

/**
 * Follows an on/off setting, as the enabled state of what it is bound to.
 */
public class SettingObserver extends ParameterRef {
    public SettingObserver(final BooleanSetting setting) {
        super(((ParameterRef) setting).getOwner(), ((ParameterRef) setting).getAttribute());
    }
}
