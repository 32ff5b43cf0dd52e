package unnamed;

/**
 * The object that a writer or callback works for.
 */
public class Owner {
}
