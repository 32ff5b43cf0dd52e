package unnamed;

/**
 * Marker type of handlers; the selection's handlers are one kind of them.
 */
public interface BaseHandler
{
}
