package unnamed;

/**
 * A choice of timing that an attribute of an object holds, such as its snap or quantize options,
 * as the holder hands it out.
 */
public interface TimeBase {
}
