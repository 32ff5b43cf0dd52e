/*
 * Gathers the accessors through which a relation request hands out its types and copies of itself
 * as holder, node, request and reference.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * A request that changes a relation of an object, under the names by which the generated code
 * hands out its type and a copy of itself.
 */
public interface RelationLike {
    ChildListHolder getHolderType();

    ChildCountHolder copyHolder();

    CoreNode copyNode();

    RequestTypeBase getRequestType();

    RequestBase copyRequest();

    ObjectRef copyRef();
}
