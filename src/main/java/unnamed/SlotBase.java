package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * An object that a list of another object holds, as the holder hands out its children.
 */
public abstract class SlotBase extends ObjectRef {
}
