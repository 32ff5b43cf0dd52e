package unnamed;

/**
 * A converter of the documents of FloatFileFormat.
 * Only its constructor is named here; its conversion is not.
 */
public class FloatConverter14 {
}
