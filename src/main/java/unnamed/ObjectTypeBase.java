package unnamed;

/**
 * The descriptor of the requests that a session of the engine executes ({@link ObjectBase}), and
 * the super type of their types.
 */
public class ObjectTypeBase extends RequestTypeBase {
    public static final ObjectTypeBase INSTANCE = new ObjectTypeBase("session_request", 0);

    protected ObjectTypeBase(final String name, final int id) {
        super(name, id);
    }
}
