/*
 * An action descriptor for request actions; the constructor passes the name, id, owner, result
 * type, arguments and flags unchanged to ActionProperty and adds no state.
 */
package unnamed;

/**
 * The descriptor of an action by which an object asks the audio engine for something: a call of
 * it is a request object ({@link DeviceWrapper} and its subclasses), which the object's type
 * makes from the arguments and hands to the object.
 */
public class RequestActionProperty extends ActionProperty {
    public RequestActionProperty(final String name, final int id, final Object owner, final Object resultType,
                                 final ActionArgument[] arguments, final boolean flags) {
        super(name, id, owner, resultType, arguments, flags);
    }
}
