package unnamed;

import com.drarovan.ramona.core.ContextRef;

/**
 * The cursor of a property owner ({@link AbstractPropertyOwner#createCursor()}): the object that
 * the owner's views hand out in its place.
 */
public abstract class OwnerCursor extends PropertyTarget implements Cursor, Value, HostView, ContextRef {
}
