package unnamed;

/**
 * The descriptor of a type whose objects can be switched on and off.
 */
public interface EnabledDescriptor {
}
