/*
 * Lets an attribute act as the parent link of list entries. The defaults assume the implementing
 * object is itself a ValueAttribute and throw ClassCastException otherwise.
 */
package unnamed;

/**
 * An attribute that holds objects: a list entry knows its parent by it.
 */
public interface ParentRef {
    /** @return the attribute: a ParentRef is the attribute that holds the objects. */
    default ValueAttribute getField() {
        return (ValueAttribute) this;
    }

    default int getFieldId() {
        return getField().getId();
    }
}
