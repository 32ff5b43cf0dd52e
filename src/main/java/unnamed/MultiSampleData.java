/*
 * Exposes one multisample zone as a flat set of parameter views, int accessors and listener
 * methods. A value is read or changed through its NumericParam view, and six of the values also
 * have plain int getters and setters. Changes are watched by adding a ValueListener and later
 * passing it to the matching remove method. The as methods at the end give the same zone under the
 * other types the object model expects.
 */
package unnamed;

import com.drarovan.ramona.core.BoundsParam;
import com.drarovan.ramona.core.ConnectionParam;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.NumericParam;
import com.drarovan.ramona.core.ObjectRef;

/**
 * A zone of a multisample as its type hands it out: the views and values of its colour, its
 * connection and input, its key and velocity ranges, its steps and places, its name, and its type
 * and the zone under each of the names by which the model asks for them.
 */
public interface MultiSampleData {
    BoundsParam getBoundsParam();

    ConnectionParam getConnectionParam();

    /**
     * Sets the zone's input; this interface declares no getter for it.
     */
    void setInput(Source value);

    /**
     * Control number, lower and upper bound, step, mode and default index each come as a param, an
     * int getter and setter, and a listener pair.
     */
    NumericParam getControlNumberParam();

    int getControlNumber();

    void setControlNumber(int value);

    void addControlNumberListener(ValueListener listener);

    void removeControlNumberListener(ValueListener listener);

    NumericParam getLowerBoundParam();

    int getLowerBound();

    void setLowerBound(int value);

    void addLowerBoundListener(ValueListener listener);

    void removeLowerBoundListener(ValueListener listener);

    NumericParam getUpperBoundParam();

    int getUpperBound();

    void setUpperBound(int value);

    void addUpperBoundListener(ValueListener listener);

    void removeUpperBoundListener(ValueListener listener);

    NumericParam getStepParam();

    int getStep();

    void setStep(int value);

    void addStepListener(ValueListener listener);

    void removeStepListener(ValueListener listener);

    NumericParam getModeParam();

    int getMode();

    void setMode(int value);

    void addModeListener(ValueListener listener);

    void removeModeListener(ValueListener listener);

    NumericParam getDefaultIndexParam();

    int getDefaultIndex();

    void setDefaultIndex(int value);

    void addDefaultIndexListener(ValueListener listener);

    void removeDefaultIndexListener(ValueListener listener);

    /**
     * From here to length, each value has only a param and listeners, so the NumericParam is the
     * only way this interface gives to read or set it.
     */
    NumericParam getRangeStartParam();

    void addRangeStartListener(ValueListener listener);

    void removeRangeStartListener(ValueListener listener);

    NumericParam getRangeEndParam();

    void addRangeEndListener(ValueListener listener);

    void removeRangeEndListener(ValueListener listener);

    NumericParam getOffsetParam();

    void addOffsetListener(ValueListener listener);

    void removeOffsetListener(ValueListener listener);

    NumericParam getWidthParam();

    void addWidthListener(ValueListener listener);

    void removeWidthListener(ValueListener listener);

    NumericParam getPositionParam();

    void addPositionListener(ValueListener listener);

    void removePositionListener(ValueListener listener);

    NumericParam getLengthParam();

    void addLengthListener(ValueListener listener);

    void removeLengthListener(ValueListener listener);

    /**
     * The name can be set here, but no getter for it is declared.
     */
    void setName(String name);

    ContextHolder asContextHolder();

    DeviceLinkable asDeviceLinkable();

    AbstractPreferences asPreferences();

    CoreNode asNode();

    ObjectRef asObjectRef();

    NamedPropertyHolder asNamedPropertyHolder();

    Element asLinkable();
}
