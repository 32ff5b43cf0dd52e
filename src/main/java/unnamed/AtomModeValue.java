package unnamed;

import com.drarovan.ramona.core.EnumValue;

/**
 * A value of an atom's mode (607), which every atom's {@link SettingHolder} holds.
 */
public interface AtomModeValue extends EnumValue {
}
