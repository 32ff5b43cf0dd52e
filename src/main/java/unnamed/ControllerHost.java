/*
 * Lets an editor's controller host report the host above it and learn who holds it; both methods
 * default to doing nothing, so a host overrides only what it needs.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * What hosts the controllers of an editor.
 */
public interface ControllerHost {
    /** @return the host that holds this one, as a group holds a track's, or null at the top. */
    default ControllerHost getParent() {
        return null;
    }

    /**
     * Tells the host that the object holds it under the attribute, as a track holds the editor of
     * its notes; nulls take it out. A host that keeps nothing of who holds it ignores it.
     */
    default void attachTo(final ParentRef attribute, final ObjectRef holder) {
    }
}
