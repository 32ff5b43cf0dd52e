package unnamed;

/**
 * How a {@link SerialValue} is written.
 */
public class WriteOptions {
}
