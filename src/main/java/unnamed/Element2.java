package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * An element of the document model, the base of the parameters and slotted containers.
 */
public abstract class Element2 extends ObjectRef {
}
