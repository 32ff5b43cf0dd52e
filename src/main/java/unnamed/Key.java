package unnamed;

/**
 * The key under which a {@link ContentFactory} makes its content.
 */
public class Key {
}
