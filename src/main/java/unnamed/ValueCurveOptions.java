/*
 * A single enum attribute type whose allowed values are all those of ValueCurve. Its id is 0, so
 * TypeRegistry never indexes it by id.
 */
package unnamed;

import com.drarovan.ramona.core.EnumValue;

/**
 * The options of an attribute that holds a curve: the values of {@link ValueCurve}. It has no id
 * of its own yet; a curve keeps no entry.
 */
public final class ValueCurveOptions extends EnumAttributeType {
    public static final ValueCurveOptions INSTANCE = new ValueCurveOptions();

    private ValueCurveOptions() {
        super("value_curve", 0);
    }

    @Override
    public EnumValue[] getEnumValues() {
        return ValueCurve.values();
    }

    @Override
    protected void bindEntry(final EnumEntry entry) {
    }
}
