package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.DoubleParam;
import com.drarovan.ramona.core.NumericParam;
import com.drarovan.ramona.core.ObjectRef;

/**
 * A targeting parameter as its type hands it out: the views of its values, its type and the
 * parameter under each of the names by which the model asks for them.
 */
public interface TargetParameterInfo {
    void deactivate();

    NumericParam createIntRef();

    DoubleParam createDoubleRef();

    RootInfo getRootInfo();

    NamedPropertyHolder getModelInfo();

    CoreNode asCore();

    ObjectRef asBase();
}
