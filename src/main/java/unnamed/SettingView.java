/*
 * Gives read access to a setting's model objects and its parameters. For the curve and the label
 * it offers the current value plus a pair of listener add and remove calls. For the lock it offers
 * both the parameter and its current state. Routes come as one secondary holder and a container of
 * primary ones, and paramFactory supplies the source the parameter views come from.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.NumericParam;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.ParameterRef;
import com.drarovan.ramona.core.PlayModeParam;
import com.drarovan.ramona.core.StringParameterRef;

/**
 * A setting ({@link AbstractSetting}) as others see it: itself and its type under the model's
 * names, the views of its values, and its two routes.
 */
public interface SettingView {
    ParamSource paramFactory();

    AbstractSetting nodeView();

    AbstractPreferences preferences();

    CoreNode coreNode();

    ObjectRef objectRef();

    NamedPropertyHolder propertyHolder();

    NumericParam indexParam();

    NumericParam altIndexParam();

    PlayModeParam mapModeParam();

    PlayModeParam curveParam();

    CurveType getCurve();

    void addCurveListener(ValueListener listener);

    void removeCurveListener(ValueListener listener);

    BooleanParameterRef mutedParam();

    NumericParam holdTimeParam();

    NumericParam depthParam();

    ParameterRef delayTimeParam();

    ParameterRef attackTimeParam();

    StringParameterRef labelParam();

    String getLabel();

    void addLabelListener(ValueListener listener);

    void removeLabelListener(ValueListener listener);

    BooleanParameterRef lockedParam();

    /**
     * Current lock state, alongside lockedParam, which exposes the parameter itself.
     */
    boolean isLocked();

    RouteHolder secondaryRouteNode();

    Container primaryRoutes();
}
