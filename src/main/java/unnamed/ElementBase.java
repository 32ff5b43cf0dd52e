package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * The base of the elements that a {@link BytesMessage} lists.
 */
public abstract class ElementBase extends ObjectRef implements BytesElement {
}
