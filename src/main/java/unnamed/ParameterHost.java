/*
 * Declares accessors for a parameter node's type and for the node itself. ParamTypes is both a
 * RuntimeContext and a BrowserView, so getRuntime and getSpecFactory can both yield
 * ParamTypes.INSTANCE.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * A parameter node that hands out its type and itself under the names by which the generated
 * code asks for them.
 */
public interface ParameterHost {
    RuntimeContext getRuntime();

    BaseParameter getParentTarget();

    AbstractPreferences getDefinition();

    CoreNode getCoreNode();

    BrowserView getSpecFactory();

    Widget getEngineRef();

    ColumnView getEngineBinding();

    BaseObject2 getHostRef();

    ObjectRef getStoreRef();

    NamedPropertyHolder getDataStore();
}
