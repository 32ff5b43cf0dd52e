/*
 * Reads and writes one value on any ObjectRef given per call.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * Reads and writes one kind of value of an object.
 */
public interface PropertyAccessor {
    Object readObject(ObjectRef object);

    void writeObject(ObjectRef object, Object value);
}
