package unnamed;

import com.drarovan.ramona.core.Context;

/**
 * The owner of the targets of requests: it belongs to a document, under whose root its nodes are.
 */
public interface OwnerType {
    /** @return the document that holds the owner. */
    Context getContainer();
}
