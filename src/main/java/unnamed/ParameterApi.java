/*
 * Lists what a parameter with a value, scaling, curves, units and an enabled flag offers: four
 * value handles, paired curve and unit getters, and its type and itself under many model names.
 * ParameterDescriptor implements ContextView, ParameterType, ParameterLimits and
 * ParameterMetadata, so getSource, getType, getLimits and getMetadata can all return
 * ParameterDescriptor.INSTANCE, the only ParameterDescriptor there is and thus the one that
 * getContext returns.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.DoubleParam;
import com.drarovan.ramona.core.ObjectRef;

/**
 * A parameter with a value and its scaling, curves, units and enabled flag, as its type hands it
 * out: its values and their handles, and its type and the parameter under each of the names by
 * which the model asks for them.
 */
public interface ParameterApi {
    DoubleParam getValueHandle();

    DoubleParam getNormalizedValueHandle();

    DoubleParam getOffsetHandle();

    DoubleParam getScaleHandle();

    ValueCurve getCurve();

    ValueCurve getResponseCurve();

    DisplayUnit getUnit();

    DisplayUnit getDisplayUnit();

    boolean isEnabled();

    ParameterDescriptor getContext();

    ContextView getSource();

    ParameterType getType();

    ParameterLimits getLimits();

    ParameterMetadata getMetadata();

    NamedPropertyHolder getSpec();

    BaseNode getBaseParameter();

    CoreNode getCore();

    ParameterGroup getBridge();

    ParameterHandleSource getHandleSource();

    ParameterRange getRange();

    ObjectRef getPresentation();
}
