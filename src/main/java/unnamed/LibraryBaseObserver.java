package unnamed;

/**
 * The observers of the library; {@link LibraryObserver} names them for the library's types.
 */
public interface LibraryBaseObserver {
}
