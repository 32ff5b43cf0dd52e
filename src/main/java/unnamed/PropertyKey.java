/*
 * Builds a STRONG BufferSetting that reuses its name as the further string argument, with null as
 * the fourth argument, true, and flags 0.
 */
package unnamed;

/**
 * The attribute of a connection: an owner holds the object that it connects to under it, and the
 * object learns its owner by it. (The key of a property of a file's element is
 * {@code com.drarovan.base.serial.PropertyKey}.)
 */
public class PropertyKey extends BufferSetting {
    public PropertyKey(final String name, final int id, final Object owner) {
        super(name, id, owner, null, ReferenceStrength.STRONG, name, true, 0);
    }
}
