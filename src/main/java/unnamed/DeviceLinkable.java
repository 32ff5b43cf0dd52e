/*
 * Gives device objects that relations point at thin protected forwards to the model base. Access
 * checks go to isAccessible, change notices go to recordChange, and a newly held connection goes
 * to adoptChild, so subclasses call these names and the base does the bookkeeping.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * An object of a device that the relations of devices link to.
 */
public abstract class DeviceLinkable extends ObjectRef {
    /** Whether the calling thread may read and change the object now. */
    public boolean isAccessAllowed() {
        return isAccessible();
    }

    /** Before an attribute of this object, which must be open to changes, takes the value. */
    protected void notifyChange(final Object attribute, final ObjectRef owner, final Object value) {
        recordChange(attribute, owner, value);
    }

    /**
     * Same as the three-argument form, except that the notify flag is passed on to recordChange as
     * is.
     */
    protected void notifyChange(final Object attribute, final ObjectRef owner, final Object value,
                                final boolean notify) {
        recordChange(attribute, owner, value, notify);
    }

    /** The connection, now held in an attribute of this object, joins the object's context. */
    protected void attachConnection(final Connection connection) {
        adoptChild(connection);
    }
}
