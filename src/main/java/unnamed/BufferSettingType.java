/*
 * Offers one shared instance; the private constructor allows no other.
 */
package unnamed;

/**
 * The kind of the buffers that a buffer setting chooses from.
 */
public class BufferSettingType {
    public static final BufferSettingType INSTANCE = new BufferSettingType();

    private BufferSettingType() {
    }
}
