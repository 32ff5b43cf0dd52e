/*
 * Lets a note view that is also a model object put itself into an attribute of an owner.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;

/**
 * A secondary view as an object of the model: it tells which notes are selected, muted or soloed
 * where an edit of automation or clips binds to it.
 */
public interface SecondaryBinder extends SecondaryView, CoreObject, CopyableElement {
    /** The owner holds the binder from now on, in its attribute of the key. */
    default void bind(final ValueAttribute key, final com.drarovan.ramona.core.ObjectRef owner) {
        // The key supplies only its name, and this binder itself is the value passed.
        owner.setAttribute(key.getName(), this);
    }
}
