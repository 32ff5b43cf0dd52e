/*
 * Makes a strongly referenced attribute whose name is also passed as its label.
 */
package unnamed;

/**
 * The attribute under which a device owns one of its parts ({@link DevicePart}).
 */
public class SchemaKey extends BufferSetting {
    public SchemaKey(final String name, final Object owner) {
        super(name, 0, owner, null, ReferenceStrength.STRONG, name, false, 0);
    }
}
