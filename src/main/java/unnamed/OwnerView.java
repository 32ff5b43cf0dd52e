/*
 * Declares every typed view and reference an owner offers, so callers can ask for the owner as
 * whichever interface they need and read its attribute references without casting. The reference
 * getters follow the child keys of OwnerKeys by name, except that name_label and owner have no
 * getter here.
 */
package unnamed;

import com.drarovan.ramona.core.ContextRef;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.NumericParam;
import com.drarovan.ramona.core.OwnerRef;
import com.drarovan.ramona.core.ParamRef;

/**
 * A property owner ({@link AbstractPropertyOwner}) as the views of its type (its keys) and of its
 * cursor hand it out: its position and length, its children by index and the references to the
 * objects that its attributes hold.
 */
public interface OwnerView {
    /**
     * Each number comes both as a NumericParam and as a plain int.
     */
    NumericParam getPositionParam();

    int getPosition();

    NumericParam getLengthParam();

    int getLength();

    SubPropertySet asPropertySet();

    PropertyTarget asPropertyTarget();

    ContextView asContextView();

    CoreNode asCoreNode();

    NamedSet asNamedSet();

    Value asHostView();

    OwnerSet asOwnerSet();

    ListTarget asListTarget();

    OwnerRef asOwnerRef();

    HostView asElement();

    ContextRef asObjectRef();

    NamedPropertyHolder asNamedPropertyHolder();

    /**
     * Two index lookups: getNode returns a CoreNode and getObjectRefAt a ContextRef; the
     * implementation sets the range of valid indexes.
     */
    CoreNode getNode(int i);

    ContextRef getObjectRefAt(int i);

    /**
     * The reference kinds differ by attribute: ValueRef, ChildRef, SlotRef, ParamRef,
     * FileSourceRef or FlagSetRef.
     */
    ValueRef getPrimaryInputRef();

    ChildRef getSourceNodeRef();

    ChildRef getTargetNodeRef();

    FileSourceRef getFileSourceRef();

    ParamRef getPathSpecRef();

    ChildRef getStartNodeRef();

    ChildRef getEndNodeRef();

    ChildRef getTopNodeRef();

    ChildRef getBottomNodeRef();

    SlotRef getLeftSlotRef();

    SlotRef getRightSlotRef();

    SlotRef getUpperSlotRef();

    SlotRef getLowerSlotRef();

    SlotRef getLeftEdgeRef();

    SlotRef getRightEdgeRef();

    SlotRef getTopEdgeRef();

    ParamRef getBottomPathRef();

    ChildRef getFirstMarkerRef();

    ChildRef getSecondMarkerRef();

    ChildRef getThirdMarkerRef();

    ChildRef getOwnerNodeRef();

    ParamRef getOwnerPathRef();

    ValueRef getOwnerLinkRef();

    ChildRef getLabelNodeRef();

    ChildRef getLabelLinkRef();

    FlagSetRef getFlagSetRef();
}
