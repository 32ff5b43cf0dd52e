package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.Entity;
import com.drarovan.ramona.core.ObjectRef;

import java.util.UUID;

/**
 * An entity identified by a UUID returned from getUuid.
 */
public interface Identifiable extends Entity
{ public UUID getUuid();

    // The element as the generated code hands it out: its type under the names of the views of
    // it, and the element under the names of what it stands for.

    ElementView getElementView();

    CoreNode asCoreNode();

    ElementProperties getElementProperties();

    ElementLinkable asElementLinkable();

    SearchResultWidget getSearchResultWidget();

    ElementSlot asElementSlot();

    ObjectRef asObjectRef();
}
