/*
 * Declares what a model object behind a secondary view offers: parameter handles for its values,
 * one method per action, handlers for provider, list, curve and item events, and several names for
 * its type, copy and parent. SecondaryViewDefinition's single type object is at once an
 * ObjectType, NodeDefinition, ElementDefinition and ViewDefinition, which matches the four type
 * getters below.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.DoubleParam;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * A secondary view as an object of the model ({@link AbstractSecondaryView}): its values and its
 * actions, which the change recorder hears of, the events that it handles, and its type, its copy
 * and its parent under the names that the generated code hands them out by.
 */
public interface SecondaryViewModel {
    // The view's values, each with the view of its attribute that the recorder and the listeners get.

    BooleanParameterRef getEnabledTarget();

    /**
     * Only enabled, rate and offset have a plain reader beside their parameter handle; the other
     * values are reached only through their BooleanParameterRef.
     */
    boolean isEnabled();

    /**
     * Rate and offset are doubles, so their handles are DoubleParam rather than
     * BooleanParameterRef.
     */
    DoubleParam getRateTarget();

    double getRate();

    DoubleParam getOffsetTarget();

    double getOffset();

    BooleanParameterRef getMuteTargetBoolean();

    BooleanParameterRef getLockTargetBoolean();

    BooleanParameterRef getSelectedTargetBoolean();

    /**
     * Arming has two handles, getArmTargetBoolean and getArmedTarget. Nothing here says they
     * return the same object, so keep both working when changing either.
     */
    BooleanParameterRef getArmTargetBoolean();

    BooleanParameterRef getArmedTarget();

    BooleanParameterRef getPinnedTargetBoolean();

    BooleanParameterRef getHoveredTargetBoolean();

    BooleanParameterRef getFocusedTargetBoolean();

    BooleanParameterRef getRecordingTargetBoolean();

    // The view's actions: each is recorded with its arguments, then carried out.

    void updateStructure();

    void setNumericPair(double first, double second);

    void insertItems(List items, CoreObject object);

    void removeFromList();

    void addToList();

    void setAmount(double amount);

    /**
     * insertBatch differs from insertItems only by the prepend flag in its signature; how prepend
     * places the items is left to the implementation.
     */
    void insertBatch(List items, CoreObject object, boolean prepend);

    void clear();

    void reset();

    void setLevel(double level);

    void setItems(List items);

    void refresh();

    void join();

    void setScale(double scale);

    void collapse();

    void expand();

    void show();

    void hide();

    void freeze();

    void unfreeze();

    void reverse();

    void normalize();

    void setActive(boolean active);

    void setHighlighted(boolean highlighted);

    void moveToRegion(List items, BaseRegion region, double position, boolean copy);

    void consolidate();

    void quantize();

    void setShift(double shift);

    void placeAt(CoreObject object, double position, boolean flag);

    void copyTo(CoreObject object, double position, boolean flag);

    void moveTo(CoreObject object, double position);

    void resizeTo(CoreObject object, double position);

    void insertAt(CoreObject object, double position, boolean flag);

    void linkAt(CoreObject object, double position, boolean flag);

    void replaceAt(CoreObject object, double position, boolean flag);

    void duplicateTo(CoreObject object, double position, boolean flag);

    void alignTo(CoreObject object, double position);

    void splitAt(CoreObject object, double position);

    void attach(CoreObject object);

    void setLinked(CoreObject object, boolean flag);

    void detach(CoreObject object);

    void setGrouped(CoreObject object, boolean flag);

    void reveal(CoreObject object);

    void setFollowing(CoreObject object, boolean flag);

    void flatten();

    void bounce();

    void restore();

    void cancel();

    void setZoom(double zoom);

    void setScroll(double scroll);

    // Events that the view handles; each tells whether the view took it.

    boolean handleProviderEvent(ProviderEvent event);

    /**
     * handleProviderEventAt and handleProviderEventIndex both take an event and an int, so the
     * compiler cannot catch a call to the wrong one.
     */
    boolean handleProviderEventAt(ProviderEvent event, int index);

    boolean handleProviderEventIndex(ProviderEvent event, int index);

    boolean handleListEvent(BaseNode node);

    boolean handleCurveEvent(BasePoint point);

    boolean handleItemEvent(BaseItem item);

    boolean handleItemRelease(BaseItem item);

    // The view hands out its type, a copy of itself and its parent under these names.

    ObjectType getObjectDefinition();

    /**
     * copyNode, copyObject, copyElement and copyRef each hand out a copy under a different return
     * type, so one implementation can serve callers that know the view by any of those types.
     */
    ChildNode copyNode();

    NodeDefinition getNodeDefinition();

    /**
     * getParentElement and getParentObject both name the parent, typed as ParentElement and
     * ObjectParent.
     */
    ParentElement getParentElement();

    CoreObject copyObject();

    ElementDefinition getElementDefinition();

    CopyableElement copyElement();

    ObjectRef copyRef();

    ViewDefinition getViewDefinition();

    ObjectParent getParentObject();
}
