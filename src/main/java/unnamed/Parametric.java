/*
 * Gives the users of one element its handles without exposing its class: views of its value and
 * bounds, its owner type, three further typed forms of the element, slot nodes by index, and
 * child, param and value references at fixed positions.
 */
package unnamed;

import com.drarovan.ramona.core.BoundsParam;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.ParamRef;
import com.drarovan.ramona.core.ValueParam;

/**
 * An element with a text, a colour and objects of its own in its slots ({@link ParameterBase2}),
 * as its users see it: the views of its text and colour, its type, the element as its type hands
 * it out, its items and the objects of its slots.
 */
public interface Parametric {
    /** @return the view of the element's text. */
    ValueParam getValueRef();

    /** @return the view of the element's colour. */
    BoundsParam getBounds();

    /** @return the type of the element, which owns its properties. */
    Owner2 getOwner();

    /** @return the element as its type hands it out. */
    Element2 getElementFactory();

    CoreNode getNodeFactory();

    ObjectRef getObjectFactory();

    /** @return the item of the index. */
    CoreNode getSlotNode(int index);

    /**
     * Unlike slot nodes, which are addressed by index, child refs sit in fixed primary and
     * secondary positions.
     */
    ChildRef getPrimaryChildRef();

    ChildRef getSecondaryChildRef();

    ParamRef getPrimaryParamRef();

    ParamRef getSecondaryParamRef();

    ParamRef getTertiaryParamRef();

    ValueRef getPrimaryValueRef();

    ValueRef getSecondaryValueRef();
}
