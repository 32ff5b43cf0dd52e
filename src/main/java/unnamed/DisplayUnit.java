/*
 * Names the units a value can be shown in, each with the suffix that goes after the number. The
 * index stored for a unit is its ordinal, so the order of the constants matters.
 */
package unnamed;

import com.drarovan.ramona.core.EnumValue;

/**
 * The unit in which a value is shown.
 */
public enum DisplayUnit implements EnumValue {
    NONE(""),
    PERCENT(" %"),
    BEAT_TIME(" beats");

    private final String suffix;

    DisplayUnit(final String suffix) {
        this.suffix = suffix;
    }

    @Override
    public int getIndex() {
        return ordinal();
    }

    /** @return what follows the number. */
    public String getSuffix() {
        return suffix;
    }
}
