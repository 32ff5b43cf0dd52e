/*
 * Lets an object held in another object's attribute learn its parent and the attribute that holds
 * it. The attach variants, attachTo, attachOwner and bind all pass their arguments unchanged to
 * setParent, so an implementation only needs setParent. update and setEnabled do nothing by
 * default. create builds a RangeHandle over a range of an editor's selection.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * An object that an attribute of another object holds, such as a port or a handle: it knows its
 * parent and the attribute that holds it.
 */
public interface ChildModule extends ChildRef {
    /**
     * Tells the object that parent holds it in attribute; nulls for both take it out.
     */
    void setParent(ParentRef attribute, ObjectRef parent);

    default void attach(final ParentRef attribute, final ObjectRef parent) {
        setParent(attribute, parent);
    }

    default void attachTo(final ParentRef attribute, final ObjectRef parent) {
        setParent(attribute, parent);
    }

    default void attachOwner(final ParentRef attribute, final ObjectRef parent) {
        setParent(attribute, parent);
    }

    default void bind(final ParentRef attribute, final ObjectRef parent) {
        setParent(attribute, parent);
    }

    /**
     * The object reads again what it shows, as a handle of an editor reads the values of the
     * editor's selection; an object that shows nothing has nothing to read.
     */
    default void update() {
    }

    /** Lets the object be used or not, as a handle of an editor; one that is always used ignores it. */
    default void setEnabled(final boolean enabled) {
    }

    /**
     * @return a handle of a number of the items of the editor's selection, which shows them as one
     *         of the kind and hands a value that it is set to to the listener
     */
    static ChildModule create(final PropertyTarget editor, final KeyFrameKind kind, final HandleListener listener,
                              final HandleRange range) {
        // Each call makes a new handle, and the editor, kind, listener and range are passed to
        // RangeHandle as given.
        return new RangeHandle(editor, kind, listener, range);
    }
}
