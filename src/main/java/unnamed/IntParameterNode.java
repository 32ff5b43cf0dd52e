/*
 * Int parameter node whose value and modulated value are set at construction. It serializes itself
 * as one object, keyed by the names of its type's two attributes.
 */
package unnamed;

import com.drarovan.base.serial.SerialOutput;
import com.drarovan.ramona.core.CoreDevice;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.serial.ValueFormatter;

import java.io.IOException;

/**
 * An int parameter of a device: {@link AbstractIntParameter} with its two values given at
 * construction.
 */
public class IntParameterNode extends AbstractIntParameter implements CoreNode, CoreView, ModulationSource,
        CoreDevice {
    public IntParameterNode(final int value, final int modulatedValue) {
        // Sets the values first so that initialize runs with the state already in place.
        setState(value, modulatedValue);
        initialize();
    }

    /**
     * Writes the parameter as an object with its value and modulated value under the names of
     * their attributes.
     */
    @Override
    public void write(final SerialOutput out, final ValueFormatter formatter) throws IOException {
        // The object is tagged with the runtime class name, so a subclass writes its own name; the
        // value comes before the modulated value.
        out.beginObject(getClass().getName());
        out.writeKey(getType().getValueEventType().getName());
        out.writeValue(value);
        out.writeKey(getType().getModulationEventType().getName());
        out.writeValue(modulatedValue);
        out.endObject();
    }
}
