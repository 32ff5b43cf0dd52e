package unnamed;

/**
 * Where content is read from.
 */
public interface Source {
    /** @return the path of the file. */
    String getPath();
}
