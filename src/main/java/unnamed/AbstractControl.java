/*
 * Maps each view this control offers onto one of two sources: the surface from the abstract
 * getSurface() backs every as... conversion and clone(), and getControlType() backs every
 * descriptor getter. Subclasses must supply a surface. Unless they also override getControlType(),
 * every descriptor lookup throws.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

public abstract class AbstractControl 
    extends ControlObject
    implements ControlModel
{
    protected AbstractControl() { }        

    protected final void initControl() { }        
    
    public abstract ControlSurface getSurface();
    
    /**
     * Throws IllegalStateException, so getControlObjectType, getObjectDescriptor,
     * getControlDescriptor and getNamedPropertyHolder all throw until a subclass overrides this.
     */
    public ControlSurfaceType getControlType()
    { throw new IllegalStateException(); }

    @Override
    public ControlObjectType getControlObjectType()
    { return this.getControlType(); }
    
    @Override
    public ControlObject asControlObject()
    { return this.getSurface(); }
    
    @Override
    public ObjectDescriptor getObjectDescriptor() {
        return this.getControlType(); }

    @Override
    public CoreNode asCoreNode() {
        return this.getSurface(); }

    @Override
    public ControlDescriptor getControlDescriptor() {
        return this.getControlType(); }

    @Override
    public ControlNode asControlNode() {
        return this.getSurface(); }

    @Override
    public ObjectRef asObjectRef() {
        return this.getSurface(); }

    @Override
    public NamedPropertyHolder getNamedPropertyHolder() {
        return this.getControlType(); }

    @Override
    public Object clone() {
        return this.getSurface(); }
}
