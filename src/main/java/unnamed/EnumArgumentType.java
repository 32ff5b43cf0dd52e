/*
 * Wraps the enum attribute type whose values an action argument may take; the wrapped type is
 * fixed once constructed.
 */
package unnamed;

/**
 * The type of an action's arguments that take a value of an enumeration.
 */
public final class EnumArgumentType {
    private final EnumAttributeType enumType;

    public EnumArgumentType(final EnumAttributeType enumType) {
        this.enumType = enumType;
    }

    /** @return the enumeration whose values the arguments take. */
    public EnumAttributeType getEnumType() {
        return enumType;
    }
}
