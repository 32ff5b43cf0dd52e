/*
 * Declares read-only accessors through which other code reaches a device parameter: the parameter
 * and its type under several model names, its string and boolean attributes, its two port links
 * and its channel link. Implementations supply the objects, and the interface holds no state.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.ConnectionParam;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.StringParameterRef;

/**
 * A device parameter ({@link AbstractParam}) as others see it: itself and its type under the
 * model's names, its attributes, its ports and its channel.
 */
public interface ParamView {
    ObjectRef getCoreNode();

    CoreNode getCoreTarget();

    ContextView getContextView();

    NamedPropertyHolder getContextModel();

    StringParameterRef nameProperty();

    ConnectionParam targetProperty();

    StringParameterRef labelProperty();

    StringParameterRef unitProperty();

    StringParameterRef formatProperty();

    BooleanParameterRef visibleProperty();

    BooleanParameterRef lockedProperty();

    BooleanParameterRef mutedProperty();

    BooleanParameterRef soloedProperty();

    StringParameterRef shortNameProperty();

    BooleanParameterRef armedProperty();

    BooleanParameterRef automatedProperty();

    StringParameterRef colorProperty();

    StringParameterRef descriptionProperty();

    /**
     * Input side of the parameter's ports; getOutPortLink gives the output side.
     */
    PortLink getInPortLink();

    ChannelLink getChannelLink();

    PortLink getOutPortLink();
}
