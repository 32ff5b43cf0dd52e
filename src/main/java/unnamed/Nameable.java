/*
 * Lets listeners follow an object's name, and hands the object out under the types of the
 * generated model.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * An object with a name that listeners hear the changes of.
 */
public interface Nameable {
    /** @return whether the name may be read and set now. */
    boolean isNameSet();

    String getName();

    void setName(String name);

    // The object as the generated code hands it out: under the names of what it stands for, and
    // its type under the name of the types that it is.

    ImageWidget asImageWidget();

    CoreType getCoreType();

    CoreNode asCoreNode();

    MutedDescriptor asMutedDescriptor();

    ChildHandle asChildHandle();

    ObjectRef asObjectRef();

    /** Passes an event of the source on to the listeners of its type. */
    default void propagateEvent(final TypeEvents type, final Object source, final Object event) {
        // Only the event is fired and the source is ignored, so listeners on the type learn the
        // sender only if the event carries it.
        type.fire(event);
    }
}
