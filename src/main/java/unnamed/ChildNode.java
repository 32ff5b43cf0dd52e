package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * An object of the object model that a parent can hold in one of its lists.
 */
public class ChildNode extends DeviceLinkable {
    /** Whether the calling thread may read and change the object now. */
    public boolean hasAccess() {
        return isAccessible();
    }

    /** Before a value of this object, which must be open to changes, takes the new one. */
    protected void recordBooleanChange(final Object attribute, final ObjectRef owner, final boolean value) {
        recordChange(attribute, owner, value);
    }

    protected void recordDoubleChange(final Object attribute, final ObjectRef owner, final double value) {
        recordChange(attribute, owner, value);
    }
}
