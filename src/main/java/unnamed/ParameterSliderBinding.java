/*
 * Binds a ranged value to a Parameter; each index given to setIndex is forwarded to Parameter.set
 * with 128 as the second argument.
 */
package unnamed;

import com.drarovan.extension.controller.api.Parameter;
import com.drarovan.extension.controller.api.SettableRangedValue;

public class ParameterSliderBinding extends RangedBinding {

    private final Parameter parameter;

    public ParameterSliderBinding(Parameter target, SettableRangedValue value) {
        super(value);
        parameter = target;
    }

    @Override
    public void setIndex(int value) {
        parameter.set(value, 128);
    }

}
