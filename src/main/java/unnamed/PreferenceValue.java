package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * The value of a preference: an object of a {@link PreferenceType}.
 */
public class PreferenceValue extends ObjectRef {
}
