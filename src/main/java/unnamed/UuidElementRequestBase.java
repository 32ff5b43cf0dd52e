/*
 * Fixes the accepted attribute class to UuidProperty, with "UUID" in the refusal message. create
 * builds a request from its type and initializes it.
 */
package unnamed;

import java.util.UUID;

/**
 * A request that sets a UUID attribute of an object to a value.
 */
public abstract class UuidElementRequestBase extends TypedValueRequestBase<UUID> {
    protected UuidElementRequestBase() {
        super(UuidProperty.class, "UUID");
    }

    /**
     * @return a request of the type that sets the attribute of the object to the value.
     */
    public static UuidElementRequestBase create(final UuidElementRequestType type, final int targetId,
                                                  final int attributeId, final UUID value) {
        // The type's newObject must return a UuidElementRequestBase, or the cast throws
        // ClassCastException. init then stores the ids and value and runs checkAttributes.
        final UuidElementRequestBase request = (UuidElementRequestBase) type.newObject();
        request.init(targetId, attributeId, value);
        return request;
    }

    public abstract UuidElementRequestType getType2();

    public abstract UuidElementRequestBase getElementRequest();
}
