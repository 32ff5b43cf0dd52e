/*
 * Exposes one node through four views: as a core node, as an object reference, and through its
 * node keys and its property keys.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * A node that holds its child facets: it hands out itself and its type under the model's names.
 */
public interface ChildContainer {
    CoreNode asCoreNode();

    ObjectRef asNode();

    NamedPropertyHolder getNodeKeys();

    AbstractPreferences getPropertyKeys();
}
