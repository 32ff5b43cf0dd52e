package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * A numeric parameter as an object of the model ({@link NumericParameterType}).
 */
public class NumericParameterObject extends ObjectRef implements NumericParameter {
}
