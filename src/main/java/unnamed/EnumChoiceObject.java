package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * A choice among the values of an enumeration as an object of the model.
 */
public class EnumChoiceObject extends ObjectRef implements EnumChoice {
}
