/*
 * Single type for bytes messages, named "bytes_message" with id 92, whose instances are of class
 * BytesMessage.
 */
package unnamed;

/**
 * The type of {@link BytesMessage}.
 */
public class BytesMessageType extends AbstractPreferences {
    public static final BytesMessageType INSTANCE = new BytesMessageType();

    private BytesMessageType() {
        super("bytes_message", 92);
    }

    @Override
    public Class getInstanceClass() {
        return BytesMessage.class;
    }
}
