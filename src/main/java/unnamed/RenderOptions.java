package unnamed;

/**
 * Options of how a timeline renderer draws; the plain drawing takes none.
 */
public class RenderOptions {
}
