/*
 * Gives the accessors through which readers reach one track item as a reference, a node, a type
 * and a named holder.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * A track item as its readers take it: the item under the names of the object model, and its
 * type.
 */
public interface ReadableTrackItem {
    ObjectRef objectRef();

    CoreNode coreNode();

    /** @return the type of the item. */
    AbstractPreferences preferences();

    NamedPropertyHolder namedHolder();
}
