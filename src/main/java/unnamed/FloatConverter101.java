package unnamed;

/**
 * A converter of the documents of FloatFileFormat.
 * The first commit names only its constructor; its conversion is not in it.
 */
public class FloatConverter101 {
}
