package unnamed;

/**
 * An element of a {@link BytesMessage}.
 */
public interface BytesElement {
}
