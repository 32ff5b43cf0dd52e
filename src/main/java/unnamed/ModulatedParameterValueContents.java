/*
 * Singleton type named "modulated_parameter_value" with id 0, whose state class is
 * ModulatedParameterValue; its private constructor leaves the public field as the only object.
 */
package unnamed;

/**
 * The type of {@link ModulatedParameterValue} objects.
 */
public final class ModulatedParameterValueContents extends AbstractPreferences {
    public static final ModulatedParameterValueContents instance = new ModulatedParameterValueContents();

    private ModulatedParameterValueContents() {
        super("modulated_parameter_value", 0);
    }

    @Override
    public Class getStateClass() {
        return ModulatedParameterValue.class;
    }
}
