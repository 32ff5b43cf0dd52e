package unnamed;

/**
 * The listeners of the library; {@link LibraryListener} names them for the library's types.
 */
public interface LibraryBaseListener {
}
