package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * An object of the model that stands at an index of its list.
 */
public class IndexedElement extends ObjectRef {
}
