package unnamed;

/**
 * An element of the model that hands out a copy of itself.
 */
public interface CopyableElement {
}
