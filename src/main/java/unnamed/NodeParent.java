package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * An object whose lists hold other objects, as the objects that it holds hand it out.
 */
public abstract class NodeParent extends ObjectRef implements ListTarget {
}
