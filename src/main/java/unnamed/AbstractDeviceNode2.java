/*
 * Base for device nodes that carries one active flag and answers every descriptor getter with the
 * DeviceNode2Type singleton. Every as... conversion and clone() instead return getOwner(), a copy
 * the singleton makes of this node. Subclasses must be DeviceNode2 instances, because getOwner()
 * casts this to that type. Only subclasses can change the active flag, through setActive.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectRef;

public abstract class AbstractDeviceNode2 
    extends BaseObject 
    implements DeviceNodeModel
{
    /**
     * New nodes start inactive; setActive is final, so subclasses can toggle the flag but cannot
     * redefine how it is stored.
     */
    protected AbstractDeviceNode2() {
        _active = false; }
    
    protected final void setActive(boolean active) {
        _active = active; }

    /**
     * The result type is chosen by the caller through an unchecked cast. A mismatch only shows up
     * as a ClassCastException where the value is used, and the cast of this to DeviceNode2 fails
     * at once for any other runtime class.
     */
    public <T> T getOwner() {
        return (T) DeviceNode2Type.INSTANCE.copy((CoreNode) (DeviceNode2) this); }
    
    public DeviceNode2Type getType() {
        return DeviceNode2Type.INSTANCE; }

    public boolean isActive() {
        return _active; }
    
    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants(); }

    @Override
    public EnabledDescriptor getEnabledDescriptor() {
        return this.getType(); }
    
    @Override
    public BaseObject asBaseObject() {
        return this.getOwner(); }
    
    @Override
    public ObjectDescriptor getObjectDescriptor() {
        return this.getType(); }

    @Override
    public CoreNode asCoreNode() {
        return this.getOwner(); }

    @Override
    public ExpandedDescriptor getExpandedDescriptor() {
        // The cast goes through Object so it compiles whatever the static type of DeviceNode2Type
        // is; at run time it holds only if the singleton really is an ExpandedDescriptor.
        return (ExpandedDescriptor) (Object) this.getType(); }

    @Override
    public FocusScope asFocusScope() {
        return this.getOwner(); }

    @Override
    public LockedDescriptor getLockedDescriptor() {
        return this.getType(); }

    @Override
    public ImageWidget asImageWidget() {
        return this.getOwner(); }

    @Override
    public SoloedDescriptor getSoloedDescriptor() {
        return this.getType(); }

    @Override
    public MutedDescriptor asMutedDescriptor() {
        return this.getOwner(); }

    @Override
    public ChildType getChildType() {
        return this.getType(); }

    @Override
    public ChildHandle asChildHandle() {
        return this.getOwner(); }

    @Override
    public BrowserView getBrowserView() {
        return this.getType(); }

    @Override
    public Widget asWidget() {
        return this.getOwner(); }

    @Override
    public ColumnView getColumnView() {
        return this.getType(); }

    @Override
    public BaseObject2 asBaseObject2() {
        return this.getOwner(); }

    @Override
    public ObjectRef asObjectRef() {
        return this.getOwner(); }

    @Override
    public NamedPropertyHolder getNamedPropertyHolder() {
        return this.getType(); }
    
    @Override
    public Object clone() {
        return this.getOwner(); }

    /**
     * Written only by the constructor and setActive, and read by isActive.
     */
    protected boolean _active; }
