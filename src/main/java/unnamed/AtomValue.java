package unnamed;

import com.drarovan.ramona.core.EnumValue;

/**
 * A value of an atom's value (608), which every atom's {@link SettingHolder} holds.
 */
public interface AtomValue extends EnumValue {
}
