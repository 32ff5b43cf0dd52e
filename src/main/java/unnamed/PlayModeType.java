/*
 * The enum attribute type "play_mode" with id 0, whose values are PlayMode's constants in ordinal
 * order. The private constructor makes INSTANCE the only instance.
 */
package unnamed;

import com.drarovan.ramona.core.EnumValue;

/**
 * The values of a device's play mode ({@link PlayMode}). The values keep no entry: each knows its
 * zone instead ({@link PlayMode#applyTo}).
 */
public final class PlayModeType extends EnumAttributeType {
    public static final PlayModeType INSTANCE = new PlayModeType();

    private PlayModeType() {
        super("play_mode", 0);
    }

    @Override
    public EnumValue[] getEnumValues() {
        // values() returns a new array on each call, so a caller's changes to it leave the enum
        // untouched.
        return PlayMode.values();
    }

    @Override
    protected void bindEntry(final EnumEntry entry) {
    }
}
