/*
 * The single shared type, named "numeric_parameter" with id 0. Its values are
 * NumericParameterObject instances.
 */
package unnamed;

/**
 * The type of the numeric parameters ({@link NumericParameterObject}) that an attribute points at.
 */
public final class NumericParameterType extends AbstractPreferences {
    public static final NumericParameterType DEFAULT = new NumericParameterType();

    private NumericParameterType() {
        super("numeric_parameter", 0);
    }

    @Override
    public Class getValueClass() {
        return NumericParameterObject.class;
    }
}
