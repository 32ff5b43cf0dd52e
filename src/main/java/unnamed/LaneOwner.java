package unnamed;

import com.drarovan.flt.document.core.iface.AutomatableParameter;
import com.drarovan.flt.document.core.iface.DocumentObject;

/**
 * What holds automation lanes and gives their targets the values that the lanes set.
 */
public interface LaneOwner {
    /** Gives the target the value from the time {@code start} on, for the parameter. */
    void applyValue(AutomatableParameter target, double start, AutomationValue value,
                    DocumentObject parameter, ParameterCopy copy);

    /** The same, for the notes or clips that the binder binds. */
    void applySecondaryValue(AutomatableParameter target, double start, AutomationValue value,
                             DocumentObject parameter, SecondaryBinder binder);
}
