package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * An atom that stands for a resource that several devices share.
 */
public class SharedResourceAtomObject extends ObjectRef {
}
