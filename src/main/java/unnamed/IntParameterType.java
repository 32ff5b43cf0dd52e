/*
 * Singleton type of int parameters. It holds the value attribute with id 0 and the modulated value
 * attribute with id 1, and both span the full int range, so their range check never fails.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * The type of the int parameters: the attributes of their value and of their modulated value.
 */
public class IntParameterType implements EditorType, BindingType, TypeDescriptor, SettingsType, BehaviorType {
    public static final IntParameterType INSTANCE = new IntParameterType();

    private final IntParam valueAttribute =
            new IntParam("value", 0, null, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
    private final IntParam modulationAttribute =
            new IntParam("modulated_value", 1, null, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);

    private IntParameterType() {
    }

    public IntParam getValueEventType() {
        return valueAttribute;
    }

    public IntParam getModulationEventType() {
        return modulationAttribute;
    }

    /**
     * @return the node as an int parameter, as the type's other views of a node give it
     * @throws ClassCastException if it is none
     */
    public IntParameterNode copy(final CoreNode node) {
        // Makes no copy: it returns the same node cast, so changes made through the result reach
        // the original.
        return (IntParameterNode) node;
    }
}
