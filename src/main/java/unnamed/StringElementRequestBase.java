/*
 * A typed request that carries a String value. The create method builds a request from its type's
 * factory and fills in the target, the attribute and the value.
 */
package unnamed;

/**
 * A request that sets a string attribute of an object to a value.
 */
public abstract class StringElementRequestBase extends TypedValueRequestBase<String> {
    protected StringElementRequestBase() {
        // Tells the base that the value is carried as a StringProperty under the kind name
        // "string".
        super(StringProperty.class, "string");
    }

    /**
     * @return a request of the type that sets the attribute of the object to the value.
     */
    public static StringElementRequestBase create(final StringElementRequestType type, final int targetId,
                                                  final int attributeId, final String value) {
        // The cast throws ClassCastException if the type's newObject builds anything other than a
        // StringElementRequestBase.
        final StringElementRequestBase request = (StringElementRequestBase) type.newObject();
        request.init(targetId, attributeId, value);
        return request;
    }

    public abstract StringElementRequestType getType2();

    public abstract StringElementRequestBase getElementRequest();
}
