/*
 * Abstract base of targeting parameters; ParameterFactory.instance holds their attributes and
 * hands such parameters back unchanged.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * A parameter that holds an int, a double and the parameter it targets, as its type
 * ({@link ParameterFactory}) hands it out.
 */
public abstract class ParamTarget extends AbstractParameter6 implements CoreNode {
    protected ParamTarget() {
    }
}
