/*
 * Routes each hook of the widget-type descriptor through a named method that a device widget type
 * can override, and by default hands that method back to the superclass. For example,
 * reloadEntries goes to init, which calls the superclass's reloadEntries. Passes and object
 * creation therefore keep their superclass behaviour unless a subtype replaces the named step.
 * Object-attribute access comes in through the superclass hooks and lands in per-kind methods that
 * throw for every id. A subtype answers for its own ids and passes the rest up the chain, so they
 * end here.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * The descriptor of a type of widgets that show a device. The names of the passes, of the widgets
 * that such types make and of the accessors of their object attributes hand over to those of
 * {@link LockedDescriptor} and {@link BrowserView}; an attribute that no type answers for is an
 * error.
 */
public class DeviceWidgetSetting extends LockedDescriptor {

    /**
     * Name and id go unchanged to the superclass.
     */
    protected DeviceWidgetSetting(final String name, final int id) {
        super(name, id);
    }

    // ---- the passes and what the type is

    @Override
    public void reloadEntries() {
        // Goes through init, so a subtype that overrides init also changes what a reload does.
        init();
    }

    /** Collects the attributes into the list of all attributes. */
    public void init() {
        // Calls the superclass's reloadEntries directly, not this class's override, which would
        // loop back into init.
        super.reloadEntries();
    }

    @Override
    protected void collect(final List children) {
        // Delegates to addProperties so that subtypes extend the collection there; addProperties
        // calls super.collect, not this override, so the chain does not recurse.
        addProperties(children);
    }

    /** Collects the attributes of the super types, and then the type's own. */
    protected void addProperties(final List array) {
        super.collect(array);
    }

    @Override
    public Class getWidgetClass() {
        // The widget class is the node class that the superclass reports.
        return getNodeClass();
    }

    // ---- the widgets of the type

    @Override
    protected ObjectRef newRef() {
        return createContents();
    }

    /**
     * The casts require the superclass's new ref to implement DeviceWidgetObject and to be an
     * ObjectRef; otherwise object creation fails with a ClassCastException.
     */
    protected ObjectRef createContents() {
        return (ObjectRef) getContentsNode();
    }

    /**
     * Calls super.newRef directly, so the chain newRef, createContents, getContentsNode ends here
     * instead of recursing.
     */
    protected DeviceWidgetObject getContentsNode() {
        return (DeviceWidgetObject) super.newRef();
    }

    @Override
    protected MutedDescriptor newDescriptor() {
        return getMutedDescriptor();
    }

    /**
     * Like getContentsNode, this method and getImageWidget end their chains by calling the
     * superclass, so a subtype may override either step of the chain.
     */
    protected MutedDescriptor getMutedDescriptor() {
        return super.newDescriptor();
    }

    @Override
    protected ImageWidget newImageWidget() {
        return getImageWidget();
    }

    protected ImageWidget getImageWidget() {
        return super.newImageWidget();
    }

    // ---- the object attributes of a widget, by id: stored as they are (store...), set through
    // the widget's setter (set...) or its update (apply...), read, and listened to. A type answers
    // for its own and hands the others here; the widget's names are those of BrowserView.

    private IllegalArgumentException noAttribute(final int id) {
        // The message names the type and the id: for a type named knob and id 7 it reads "knob has
        // no object attribute 7".
        return new IllegalArgumentException(getName() + " has no object attribute " + id);
    }

    /**
     * Every hook below forwards its arguments unchanged, so overriding the forwarding target is
     * enough for a subtype to take over that access path.
     */
    @Override
    public ObjectRef getObjectOnElement(final Widget widget, final int id) {
        return getWidgetObject(widget, id);
    }

    @Override
    public void setObjectOnElement(final Widget widget, final int id, final ObjectRef ref) {
        setWidgetObject(widget, id, ref);
    }

    @Override
    public void setObjectBinding(final Widget widget, final int id, final ObjectRef ref) {
        applyWidgetObject(widget, id, ref);
    }

    @Override
    protected void setObjectField(final Widget widget, final int id, final ObjectRef ref) {
        storeWidgetObject(widget, id, ref);
    }

    @Override
    protected void addObjectListener(final Widget widget, final int id, final ValueListener listener) {
        addWidgetListener(widget, id, listener);
    }

    @Override
    protected void removeObjectListener(final Widget widget, final int id, final ValueListener listener) {
        removeWidgetListener(widget, id, listener);
    }

    /**
     * This is reached when no subtype claimed the id; a subtype override that calls super for ids
     * it does not own keeps unknown ids failing here.
     */
    public ObjectRef getWidgetObject(final Widget widget, final int id) {
        throw noAttribute(id);
    }

    public void setWidgetObject(final Widget widget, final int id, final ObjectRef ref) {
        throw noAttribute(id);
    }

    public void applyWidgetObject(final Widget widget, final int id, final ObjectRef ref) {
        throw noAttribute(id);
    }

    protected void storeWidgetObject(final Widget widget, final int id, final ObjectRef ref) {
        throw noAttribute(id);
    }

    protected void addWidgetListener(final Widget widget, final int id, final ValueListener listener) {
        throw noAttribute(id);
    }

    protected void removeWidgetListener(final Widget widget, final int id, final ValueListener listener) {
        throw noAttribute(id);
    }

    // The same, for the other names under which the object model hands out a widget

    public ObjectRef getDeviceValue(final DeviceWidgetHandle widget, final int id) {
        // The device-handle, child-handle and core-node variants fail the same way for every id
        // until a subtype answers for it.
        throw noAttribute(id);
    }

    protected void storeDeviceValue(final DeviceWidgetHandle widget, final int id, final ObjectRef ref) {
        throw noAttribute(id);
    }

    public ObjectRef getChildObject(final ChildHandle widget, final int id) {
        throw noAttribute(id);
    }

    public void setChildObject(final ChildHandle widget, final int id, final ObjectRef ref) {
        throw noAttribute(id);
    }

    public void applyChildObject(final ChildHandle widget, final int id, final ObjectRef ref) {
        throw noAttribute(id);
    }

    protected void storeChildObject(final ChildHandle widget, final int id, final ObjectRef ref) {
        throw noAttribute(id);
    }

    protected void addChildListener(final ChildHandle widget, final int id, final ValueListener listener) {
        throw noAttribute(id);
    }

    protected void removeChildListener(final ChildHandle widget, final int id, final ValueListener listener) {
        throw noAttribute(id);
    }

    public ObjectRef getNodeObject(final CoreNode node, final int id) {
        throw noAttribute(id);
    }

    public void setNodeObject(final CoreNode node, final int id, final ObjectRef ref) {
        throw noAttribute(id);
    }

    public void applyNodeObject(final CoreNode node, final int id, final ObjectRef ref) {
        throw noAttribute(id);
    }

    protected void storeNodeObject(final CoreNode node, final int id, final ObjectRef ref) {
        throw noAttribute(id);
    }

    protected void addObjectNodeListener(final CoreNode node, final int id, final ValueListener listener) {
        throw noAttribute(id);
    }

    protected void removeObjectNodeListener(final CoreNode node, final int id, final ValueListener listener) {
        throw noAttribute(id);
    }
}
