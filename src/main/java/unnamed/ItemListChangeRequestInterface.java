/*
 * Request to replace a range of a lock list. It is a core node whose default methods act on the
 * RequestBase it must also be. Freeze runs the attribute checks and throws if one fails, while
 * getTarget runs the same checks and reports the result as a boolean.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * A change of the list of locks that a connection holds: the entries from the start index up to,
 * not including, the end index are replaced by the request's items. The program sends it to the
 * engine, which makes the change on its side and answers with it; the program then makes it on
 * its own side.
 */
public interface ItemListChangeRequestInterface extends CoreNode {
    boolean isAccessible();

    int getStartIndex();

    int getEndIndex();

    java.util.List getItems();

    /** Ends the construction of the request: its attributes must hold. */
    default void freeze() {
        ((RequestBase) this).checkAttributes();
    }

    /**
     * @return whether the request holds together: usable, its attributes within their limits and
     *         its range in order (the generated name of its invariant check)
     */
    default boolean getTarget() {
        // An attribute check that throws IllegalArgumentException becomes false here instead of
        // escaping to the caller.
        try {
            ((RequestBase) this).checkAttributes();
        } catch (final IllegalArgumentException e) {
            return false;
        }
        // Start 2 with end 2 passes as an empty range, while start 3 with end 1 fails.
        return ((ObjectRef) this).isValid() && 0 <= getStartIndex() && getStartIndex() <= getEndIndex();
    }

    /** Before an item goes into the request's list; a request has no listeners of its own. */
    default void notifyInserting(final ParentRef field, final ObjectRef owner, final Object item, final int index) {
    }

    /** The item went into the request's list. */
    default void onInserted(final Lock item) {
    }

    AbstractPreferences getPreferences();

    RequestBase getRequestBase();

    RequestTypeBase getRequestTypeBase();
}
