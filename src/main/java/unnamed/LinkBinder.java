/*
 * Lets a link bind itself to an owner object by storing itself as an attribute under the key's
 * name.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * The binding that links a parameter to another: the parameter holds it under its key.
 */
public interface LinkBinder extends LinkView {
    /** The owner holds the binder from now on, in its attribute of the key. */
    default void bind(final ValueAttribute key, final ObjectRef owner) {
        owner.setAttribute(key.getName(), this);
    }
}
