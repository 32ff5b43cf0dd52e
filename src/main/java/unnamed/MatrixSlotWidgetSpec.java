/*
 * Routes boolean attributes of matrix slots by id, in two layers. Each method that takes a
 * CoreNode casts it to MatrixSlotWidget and calls the method of the same role that takes the
 * widget, and there a switch picks the flag. Known ids either write the field directly or go
 * through the widget's update so that listeners fire; ids outside the seven go to the inherited
 * handling or raise IllegalArgumentException. The other hooks forward to create and register
 * names, so subclasses override those instead.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * The descriptor of a type of {@link MatrixSlotWidget}s. It answers for the flags that every
 * matrix slot has (ids 7600 to 7698) and hands the passes, the widgets it makes and the boolean
 * attributes of the object model over to the names that its subclasses override.
 */
public class MatrixSlotWidgetSpec extends LockedDescriptor {

    protected MatrixSlotWidgetSpec(final String name, final int id) {
        super(name, id);
    }

    // ---- the passes and what the type is

    @Override
    public void reloadEntries() {
        // Registers through the inherited reloadEntries, so a subclass that overrides
        // registerProperties without calling super skips that step.
        registerProperties();
    }

    /** Collects the attributes into the list of all attributes. */
    public void registerProperties() {
        super.reloadEntries();
    }

    @Override
    public Class getWidgetClass() {
        // Null until a subclass overrides getModelClass; the group name likewise comes from
        // getCategory.
        return getModelClass();
    }

    public Class getModelClass() {
        return null;
    }

    @Override
    public String getGroupName() {
        return getCategory();
    }

    public String getCategory() {
        return null;
    }

    // ---- the widgets of the type

    @Override
    protected ObjectRef newRef() {
        return createObjectRef();
    }

    protected ObjectRef createObjectRef() {
        return super.newRef();
    }

    @Override
    protected MutedDescriptor newDescriptor() {
        return createMutedDescriptor();
    }

    protected MutedDescriptor createMutedDescriptor() {
        return super.newDescriptor();
    }

    @Override
    protected ImageWidget newImageWidget() {
        return createImageWidget();
    }

    protected ImageWidget createImageWidget() {
        return super.newImageWidget();
    }

    // ---- the boolean attributes, by id: stored as they are (setBooleanValue), set through the
    // widget's setter (setBooleanFlag) or its update (setBooleanState), read, and listened to
    // (setListenerValue adds a listener, getListenerValue removes it)

    protected void setBooleanValue(final MatrixSlotWidget state, final int id, final boolean value) {
        // Writes the field only, so no listener hears of the change; setBooleanState is the path
        // that notifies.
        switch (id) {
            case 7600:
                state.flag7600 = value;
                break;
            case 7601:
                state.flag7601 = value;
                break;
            case 7602:
                state.flag7602 = value;
                break;
            case 7606:
                state.flag7606 = value;
                break;
            case 7624:
                state.flag7624 = value;
                break;
            case 7697:
                state.flag7697 = value;
                break;
            case 7698:
                state.flag7698 = value;
                break;
            default:
                // Calls the inherited method explicitly, because a plain call would dispatch to
                // this class's setBooleanField override, which leads straight back to this switch.
                super.setBooleanField(state, id, value);
        }
    }

    public void setBooleanState(final MatrixSlotWidget state, final int id, final boolean value) {
        // Example: id 7601 calls updateFlag7601, which fires only if the stored value changes; id
        // 7603 is not among the cases and throws.
        switch (id) {
            case 7600:
                state.updateFlag7600(value);
                break;
            case 7601:
                state.updateFlag7601(value);
                break;
            case 7602:
                state.updateFlag7602(value);
                break;
            case 7606:
                state.updateFlag7606(value);
                break;
            case 7624:
                state.updateFlag7624(value);
                break;
            case 7697:
                state.updateFlag7697(value);
                break;
            case 7698:
                state.updateFlag7698(value);
                break;
            default:
                throw noAttribute(id);
        }
    }

    // The subclass reads, sets and listens to the flags of a matrix slot itself; what comes here
    // is no boolean attribute of the type.

    public boolean getBooleanValue(final MatrixSlotWidget state, final int id) {
        // Calls the inherited method explicitly, so the call does not dispatch back to the
        // CoreNode override below, which would cast and return here.
        return super.getBooleanValue(state, id);
    }

    public void setBooleanFlag(final MatrixSlotWidget state, final int id, final boolean value) {
        // Every id throws here, so this path never sets a flag; setBooleanState is the one that
        // does.
        throw noAttribute(id);
    }

    public void setListenerValue(final MatrixSlotWidget state, final int id, final ValueListener listener) {
        // Calling super here, too, keeps the call from looping through the CoreNode override of
        // setValueProperty.
        super.setValueProperty(state, id, listener);
    }

    public void getListenerValue(final MatrixSlotWidget state, final int id, final ValueListener listener) {
        super.setPropertyValue(state, id, listener);
    }

    private IllegalArgumentException noAttribute(final int id) {
        // Example: a type named slot asked for id 7603 reports "slot has no boolean attribute
        // 7603".
        return new IllegalArgumentException(getName() + " has no boolean attribute " + id);
    }

    // The same, for an object of the type that the object model hands over

    @Override
    protected void setBooleanField(final CoreNode node, final int id, final boolean value) {
        // Entry point from the object model: the cast in setBooleanValue throws ClassCastException
        // for a node that is not a MatrixSlotWidget.
        setBooleanValue(node, id, value);
    }

    protected void setBooleanValue(final CoreNode node, final int id, final boolean value) {
        setBooleanValue((MatrixSlotWidget) node, id, value);
    }

    @Override
    public boolean getBooleanValue(final CoreNode node, final int id) {
        return getBooleanValue((MatrixSlotWidget) node, id);
    }

    public void setBooleanFlag(final CoreNode node, final int id, final boolean value) {
        setBooleanFlag((MatrixSlotWidget) node, id, value);
    }

    public void setBooleanState(final CoreNode node, final int id, final boolean value) {
        setBooleanState((MatrixSlotWidget) node, id, value);
    }

    @Override
    public void setValueProperty(final CoreNode node, final int id, final ValueListener listener) {
        // Adding a listener runs setValueProperty, then setListenerValue, then the cast, and ends
        // in the inherited setValueProperty with the widget.
        setListenerValue(node, id, listener);
    }

    public void setListenerValue(final CoreNode node, final int id, final ValueListener listener) {
        setListenerValue((MatrixSlotWidget) node, id, listener);
    }

    @Override
    public void setPropertyValue(final CoreNode node, final int id, final ValueListener listener) {
        // Removing a listener mirrors this: setPropertyValue, then getListenerValue, then the
        // cast, ending in the inherited setPropertyValue.
        getListenerValue(node, id, listener);
    }

    public void getListenerValue(final CoreNode node, final int id, final ValueListener listener) {
        getListenerValue((MatrixSlotWidget) node, id, listener);
    }
}
