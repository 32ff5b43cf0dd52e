/*
 * The view of a styled parameter: an active flag, five colours, a value curve and a rate curve,
 * and a controller. Several getters return the same parameter typed as the different node and
 * context interfaces the model asks for. The interface defines only the accessors, and its
 * implementations supply their meaning.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * A styled parameter as its type hands it out: its active flag, its colours and curves, its
 * controller, and its type and the parameter under each of the names by which the model asks for
 * them.
 */
public interface StyleProvider extends ParameterBase {
    /**
     * This is read and written through setActive.
     */
    boolean isActive();

    void setActive(boolean active);

    Color getPrimaryColor();

    Color getSecondaryColor();

    Color getBorderColor();

    Color getLabelColor();

    Color getHighlightColor();

    /**
     * A value curve, with getRateCurve the other curve the parameter carries.
     */
    ValueCurve getValueCurve();

    ValueCurve getRateCurve();

    ParamControllerBase getControllerBase();

    ContextSource getContextSource();

    ContextView getContextView();

    OwnerContext getOwnerContext();

    ContextNode getContextNode();

    DeviceContentsBase getDeviceContents();

    ContextHolder getContextHolder();

    ContextModel getContextModel();

    /**
     * The parameter seen as a plain ParameterBase.
     */
    ParameterBase getBaseView();

    CoreNode getCoreNode();

    ViewNode getViewNode();

    SyncElementBase getSyncElement();

    DeviceSlot getDeviceSlot();

    DeviceLinkable getDeviceLinkable();

    ObjectRef getObjectRef();
}
