/*
 * Typed buffer setting for device contents that passes every argument unchanged to its base and
 * adds nothing else.
 */
package unnamed;

/**
 * An attribute that points at the contents of a device: a {@link TypedBufferSetting}, under the
 * name of the device widget types.
 */
public class ContentsBufferSetting extends TypedBufferSetting {
    public ContentsBufferSetting(final String name, final int id, final Object owner, final String targetType,
                                 final String key, final boolean nullable, final int flags) {
        super(name, id, owner, targetType, key, nullable, flags);
    }
}
