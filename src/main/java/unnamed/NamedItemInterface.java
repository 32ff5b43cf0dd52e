/*
 * Hands out one named item under the four object-model types that callers ask for.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * A named item as the object model sees it: its object and its type.
 */
public interface NamedItemInterface {
    ObjectRef asObjectRef();

    AbstractPreferences asPreferences();

    CoreNode asCoreNode();

    NamedPropertyHolder asNamedPropertyHolder();
}
