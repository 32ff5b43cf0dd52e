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
     * @return a new parameter, without owner, with the value and modulated value of node
     */
    public IntParameterNode copy(final CoreNode node) {
        final IntParameterNode parameter = (IntParameterNode) node;
        return new IntParameterNode(parameter.getValue(), parameter.getModulatedValue());
    }
}
