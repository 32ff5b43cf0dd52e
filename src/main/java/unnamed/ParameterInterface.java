/*
 * Declares accessors for a parameter that holds a node and a flag. ParameterContext is a
 * ContextBase, a ContextView and a Schema, so getContextBase, getContextView and getSchema can all
 * yield ParameterContext.INSTANCE.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * A parameter that holds a node and an enabled flag, as its type hands it out: the view of its
 * flag, its type and the parameter under each of the names by which the model asks for them.
 */
public interface ParameterInterface {
    BooleanParameterRef getBooleanRef();

    ContextBase getContextBase();

    ContextView getContextView();

    Schema getSchema();

    NamedPropertyHolder getPropertyHolder();

    ParameterBase getParameterBase();

    CoreNode getCoreNode();

    Copy getCopy();

    ObjectRef getObjectRef();
}
