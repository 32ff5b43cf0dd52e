/*
 * Declares what users read from a slotted container: its children by list or index, its type, the
 * object under several views, its input connection and warp source, and a long set of value,
 * child, parameter and curve references for its slots. Implementers supply every method except
 * isLocked.
 */
package unnamed;

import com.drarovan.ramona.core.ConnectionParam;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.ParamRef;

import java.util.List;

/**
 * An object that holds objects in fixed slots ({@link AbstractSlottedContainer}), as its users see
 * it: its items, its type, the object as its type hands it out, the view of its input, its host and
 * the objects of its slots.
 */
public interface SlotHolder {
    /** @return the items of the object. */
    List getChildren();

    /** @return the item of the index. */
    ObjectRef getChildAt(int index);

    CoreNode getCoreNode(int index);

    /** @return the type of the object. */
    AbstractPreferences getOwner2();

    /** @return the object as its type hands it out. */
    Element2 toElement2();

    CoreNode toCoreNode();

    ObjectRef toObjectRef();

    /** @return the view of the input that the object points at. */
    ConnectionParam connectionParam();

    WarpSource getWarpSource();

    boolean isDisposed();

    /** @return whether the object takes no more listeners: it is disposed. */
    default boolean isLocked() {
        // The default ties locking to disposal, so an implementer that overrides only isDisposed
        // gets both answers.
        return isDisposed();
    }

    /**
     * Each getter from here down returns a ValueRef, ChildRef, ParamRef or CurveRefBase for one
     * reference of the object.
     */
    ValueRef getSourceValue();

    ValueRef getTargetValue();

    ValueRef getSinkValue();

    ValueRef getGainValue();

    ValueRef getModeValue();

    ValueRef getOffsetValue();

    ValueRef getLengthValue();

    ValueRef getRateValue();

    ValueRef getWidthValue();

    ValueRef getDepthValue();

    ValueRef getPhaseValue();

    ValueRef getLevelValue();

    ParamRef getRouteParam();

    ChildRef getInputChild();

    ValueRef getOutputValue2();

    ChildRef getKeyChild();

    ChildRef getVelocityChild();

    ChildRef getPanChild();

    ChildRef getTuneChild();

    ChildRef getRetriggerChild();

    ChildRef getHoldChild();

    ChildRef getReleaseChild();

    CurveRefBase getCurveBase();

    CurveRefBase getShapeCurve();

    ChildRef getFilterChild();

    ChildRef getLimitChild();

    ChildRef getBoostChild();
}
