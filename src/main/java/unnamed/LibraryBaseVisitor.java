package unnamed;

/**
 * The visitors of the library; {@link LibraryVisitor} names them for the library's types.
 */
public interface LibraryBaseVisitor {
}
