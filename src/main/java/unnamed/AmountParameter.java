/*
 * Wraps a float parameter built from the given name and id so that the owner's attribute is read
 * and written as a double.
 */
package unnamed;

import com.drarovan.ramona.core.DoubleParam;
import com.drarovan.ramona.core.ObjectRef;

/**
 * An amount from 0 to 1 (shown as a percentage) held as an attribute of an object.
 */
public class AmountParameter extends DoubleParam {
    public AmountParameter(final ObjectRef owner, final String name, final int id) {
        super(owner, new FloatParameter(name, id, null, 0.0f, 0, 0.0f, 1.0f));
    }
}
