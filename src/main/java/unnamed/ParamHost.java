/*
 * Lets one model object be viewed either as an object reference or as a core node, with both
 * supplied by the implementer.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * An object of the model that hands itself out, as its type resolves it, under the model's names.
 */
public interface ParamHost {
    ObjectRef asObjectRef();

    CoreNode asCoreNode();
}
