package unnamed;

/**
 * The handle under which a {@link HandleProvider} gives its data.
 */
public interface DataHandle {
}
