package unnamed;

/**
 * The handlers of the library; {@link LibraryHandler} names them for the library's types.
 */
public interface LibraryBaseHandler {
}
