package unnamed;

/**
 * A widget that can be the content of a {@link DocumentWidget}, which it fills.
 */
public interface ContentWidget {
}
