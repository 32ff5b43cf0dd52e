package unnamed;

/**
 * What an object reads its content from, as the object holds it.
 */
public interface Input extends Source {
}
