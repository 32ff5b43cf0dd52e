/*
 * Lets one message object be viewed as an object reference, a preferences type, a core node or a
 * named property holder; finish does nothing unless an implementor overrides it.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * A message of bytes from a named source, with its flags, size hint, label and elements; the
 * views of it that the generated code names.
 */
public interface BytesMessageInterface {
    /**
     * Ends the making of a message; once its values are set, nothing is left to complete.
     */
    default void finish() {
    }

    ObjectRef asObjectRef();

    AbstractPreferences asPreferences();

    CoreNode asCoreNode();

    NamedPropertyHolder asNamedPropertyHolder();
}
