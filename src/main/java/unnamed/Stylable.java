package unnamed;

/**
 * A widget that paints in the colours and images of its style.
 */
public interface Stylable {
}
