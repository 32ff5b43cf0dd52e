/*
 * Gives string-array set requests a common base, registering the StringArrayProperty class and a
 * type label with the superclass. create asks the type for a fresh object, casts it to this base
 * and initialises it with the target, attribute and value. The type must therefore produce
 * instances of this class, or the cast throws.
 */
package unnamed;

/**
 * A request that sets a string array attribute of an object to a value.
 */
public abstract class ArrayElementRequestBase extends TypedValueRequestBase<String[]> {
    protected ArrayElementRequestBase() {
        super(StringArrayProperty.class, "string array");
    }

    /**
     * @return a request of the type that sets the attribute of the object to the value.
     */
    public static ArrayElementRequestBase create(final ArrayElementRequestType type, final int targetId,
                                                  final int attributeId, final String[] value) {
        final ArrayElementRequestBase request = (ArrayElementRequestBase) type.newObject();
        request.init(targetId, attributeId, value);
        return request;
    }

    public abstract ArrayElementRequestType getType2();

    public abstract ArrayElementRequestBase getElementRequest();
}
