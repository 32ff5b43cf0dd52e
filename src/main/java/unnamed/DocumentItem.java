package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * An object of the object model that stands for a document.
 */
public abstract class DocumentItem extends ObjectRef {
}
