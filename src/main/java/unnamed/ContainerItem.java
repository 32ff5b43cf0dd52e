package unnamed;

/**
 * An item of an {@link ItemContainer}.
 */
public interface ContainerItem {
}
